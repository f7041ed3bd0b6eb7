package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskUploadImgModelFactory implements e_2<TaskUploadImgModel> {

    /**
     * This factory has no fields, so a single instance is shared. get() builds a fresh model each
     * call.
     */
    private static final TaskUploadImgModelFactory INSTANCE = new TaskUploadImgModelFactory();

    @Override
    public TaskUploadImgModel get() {
        return create();
    }

    public TaskUploadImgModel create() {
        return new TaskUploadImgModel();
    }

    public static e_2<TaskUploadImgModel> factory() {
        return INSTANCE;
    }
}
