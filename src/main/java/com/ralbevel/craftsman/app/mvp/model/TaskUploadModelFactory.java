/*
 * Supplies TaskUploadModel objects. factory() returns one shared INSTANCE, and get() delegates to
 * create(), so each call yields a new model and nothing is cached.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskUploadModelFactory implements Factory<TaskUploadModel> {

    private static final TaskUploadModelFactory INSTANCE = new TaskUploadModelFactory();

    @Override
    public TaskUploadModel get() {
        return create();
    }

    public TaskUploadModel create() {
        return new TaskUploadModel();
    }

    public static Factory<TaskUploadModel> factory() {
        return INSTANCE;
    }
}
