/*
 * Supplies UploadModel objects. factory() returns the shared INSTANCE, and get() builds a new
 * model through create().
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class UploadModelFactory implements Factory<UploadModel> {

    private static final UploadModelFactory INSTANCE = new UploadModelFactory();

    @Override
    public UploadModel get() {
        return create();
    }

    public UploadModel create() {
        return new UploadModel();
    }

    public static Factory<UploadModel> factory() {
        return INSTANCE;
    }
}
