package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class NoOpModelFactory implements e_2<NoOpModel> {

    /**
     * One shared factory is enough because it holds no state. get() still builds a new model on
     * every call.
     */
    private static final NoOpModelFactory INSTANCE = new NoOpModelFactory();

    @Override
    public NoOpModel get() {
        return create();
    }

    public NoOpModel create() {
        return new NoOpModel();
    }

    public static e_2<NoOpModel> factory() {
        return INSTANCE;
    }
}
