/*
 * Supplies TaskApplyRecordModel objects. factory() hands out one shared INSTANCE, and get() goes
 * through create(), which builds a fresh model each time.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskApplyRecordModelFactory implements Factory<TaskApplyRecordModel> {

    private static final TaskApplyRecordModelFactory INSTANCE = new TaskApplyRecordModelFactory();

    @Override
    public TaskApplyRecordModel get() {
        return create();
    }

    public TaskApplyRecordModel create() {
        return new TaskApplyRecordModel();
    }

    public static Factory<TaskApplyRecordModel> factory() {
        return INSTANCE;
    }
}
