/*
 * Supplies AddressLevel2Model objects. factory() returns one shared, stateless INSTANCE, and get()
 * goes through create(), which builds a fresh model on every call and caches nothing.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class AddressLevel2ModelFactory implements Factory<AddressLevel2Model> {

    private static final AddressLevel2ModelFactory INSTANCE = new AddressLevel2ModelFactory();

    @Override
    public AddressLevel2Model get() {
        return create();
    }

    public AddressLevel2Model create() {
        return new AddressLevel2Model();
    }

    public static Factory<AddressLevel2Model> factory() {
        return INSTANCE;
    }
}
