/*
 * Supplies SimpleModel2 objects. factory() returns one shared INSTANCE, and get() delegates to
 * create(), which makes a new model every call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class SimpleModelFactory2 implements Factory<SimpleModel2> {

    private static final SimpleModelFactory2 INSTANCE = new SimpleModelFactory2();

    @Override
    public SimpleModel2 get() {
        return create();
    }

    public SimpleModel2 create() {
        return new SimpleModel2();
    }

    public static Factory<SimpleModel2> factory() {
        return INSTANCE;
    }
}
