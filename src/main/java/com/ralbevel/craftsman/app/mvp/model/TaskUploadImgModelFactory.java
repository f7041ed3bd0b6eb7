/*
 * Supplies TaskUploadImgModel objects. factory() returns the shared INSTANCE, and get() goes
 * through create(), which builds a new model on every call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskUploadImgModelFactory implements Factory<TaskUploadImgModel> {

    private static final TaskUploadImgModelFactory INSTANCE = new TaskUploadImgModelFactory();

    @Override
    public TaskUploadImgModel get() {
        return create();
    }

    public TaskUploadImgModel create() {
        return new TaskUploadImgModel();
    }

    public static Factory<TaskUploadImgModel> factory() {
        return INSTANCE;
    }
}
