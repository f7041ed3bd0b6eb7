package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskApplyInfoModelFactory implements e_2<TaskApplyInfoModel> {

    /**
     * The factory holds no state, so one instance serves every caller. Each get() creates a new
     * model.
     */
    private static final TaskApplyInfoModelFactory INSTANCE = new TaskApplyInfoModelFactory();

    @Override
    public TaskApplyInfoModel get() {
        return create();
    }

    public TaskApplyInfoModel create() {
        return new TaskApplyInfoModel();
    }

    public static e_2<TaskApplyInfoModel> factory() {
        return INSTANCE;
    }
}
