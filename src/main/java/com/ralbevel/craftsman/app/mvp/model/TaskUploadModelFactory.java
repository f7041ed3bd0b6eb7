package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskUploadModelFactory implements e_2<TaskUploadModel> {

    /**
     * This factory holds no state, so a single instance is shared. Scoping of the built model is
     * left to the caller.
     */
    private static final TaskUploadModelFactory INSTANCE = new TaskUploadModelFactory();

    @Override
    public TaskUploadModel get() {
        return create();
    }

    public TaskUploadModel create() {
        return new TaskUploadModel();
    }

    public static e_2<TaskUploadModel> factory() {
        return INSTANCE;
    }
}
