/*
 * Supplies TaskApplyDetailModel objects. factory() returns the shared, stateless INSTANCE, and
 * get() goes through create(), which builds a fresh model on every call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskApplyDetailModelFactory implements Factory<TaskApplyDetailModel> {

    private static final TaskApplyDetailModelFactory INSTANCE = new TaskApplyDetailModelFactory();

    @Override
    public TaskApplyDetailModel get() {
        return create();
    }

    public TaskApplyDetailModel create() {
        return new TaskApplyDetailModel();
    }

    public static Factory<TaskApplyDetailModel> factory() {
        return INSTANCE;
    }
}
