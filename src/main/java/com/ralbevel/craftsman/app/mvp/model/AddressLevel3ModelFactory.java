/*
 * Supplies AddressLevel3Model objects. factory() returns the single shared INSTANCE, and get()
 * delegates to create(), so every call yields a new model rather than a cached one.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class AddressLevel3ModelFactory implements Factory<AddressLevel3Model> {

    private static final AddressLevel3ModelFactory INSTANCE = new AddressLevel3ModelFactory();

    @Override
    public AddressLevel3Model get() {
        return create();
    }

    public AddressLevel3Model create() {
        return new AddressLevel3Model();
    }

    public static Factory<AddressLevel3Model> factory() {
        return INSTANCE;
    }
}
