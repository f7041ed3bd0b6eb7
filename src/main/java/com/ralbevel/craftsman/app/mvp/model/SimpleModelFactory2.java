package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class SimpleModelFactory2 implements e_2<SimpleModel2> {

    /**
     * The factory holds no state and is shared. get() still creates a new model on every call.
     */
    private static final SimpleModelFactory2 INSTANCE = new SimpleModelFactory2();

    @Override
    public SimpleModel2 get() {
        return create();
    }

    public SimpleModel2 create() {
        return new SimpleModel2();
    }

    public static e_2<SimpleModel2> factory() {
        return INSTANCE;
    }
}
