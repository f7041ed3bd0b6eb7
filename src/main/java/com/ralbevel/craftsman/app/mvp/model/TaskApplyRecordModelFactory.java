package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskApplyRecordModelFactory implements e_2<TaskApplyRecordModel> {

    /**
     * Shared stateless factory. Every get() yields a new model, since the unscoped model is not
     * cached here.
     */
    private static final TaskApplyRecordModelFactory INSTANCE = new TaskApplyRecordModelFactory();

    @Override
    public TaskApplyRecordModel get() {
        return create();
    }

    public TaskApplyRecordModel create() {
        return new TaskApplyRecordModel();
    }

    public static e_2<TaskApplyRecordModel> factory() {
        return INSTANCE;
    }
}
