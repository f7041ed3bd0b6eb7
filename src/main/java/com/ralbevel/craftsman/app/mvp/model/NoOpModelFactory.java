/*
 * Supplies NoOpModel objects. factory() returns the shared INSTANCE, and each get() builds a new
 * model through create().
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class NoOpModelFactory implements Factory<NoOpModel> {

    private static final NoOpModelFactory INSTANCE = new NoOpModelFactory();

    @Override
    public NoOpModel get() {
        return create();
    }

    public NoOpModel create() {
        return new NoOpModel();
    }

    public static Factory<NoOpModel> factory() {
        return INSTANCE;
    }
}
