package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskApplyDetailModelFactory implements e_2<TaskApplyDetailModel> {

    /**
     * This factory is stateless and shared. get() and create() both construct a new model with no
     * dependencies passed in.
     */
    private static final TaskApplyDetailModelFactory INSTANCE = new TaskApplyDetailModelFactory();

    @Override
    public TaskApplyDetailModel get() {
        return create();
    }

    public TaskApplyDetailModel create() {
        return new TaskApplyDetailModel();
    }

    public static e_2<TaskApplyDetailModel> factory() {
        return INSTANCE;
    }
}
