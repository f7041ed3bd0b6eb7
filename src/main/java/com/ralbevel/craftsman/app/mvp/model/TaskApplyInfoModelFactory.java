/*
 * Supplies TaskApplyInfoModel objects. factory() returns the shared, stateless INSTANCE, and get()
 * calls create(), which constructs a new model on every call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskApplyInfoModelFactory implements Factory<TaskApplyInfoModel> {

    private static final TaskApplyInfoModelFactory INSTANCE = new TaskApplyInfoModelFactory();

    @Override
    public TaskApplyInfoModel get() {
        return create();
    }

    public TaskApplyInfoModel create() {
        return new TaskApplyInfoModel();
    }

    public static Factory<TaskApplyInfoModel> factory() {
        return INSTANCE;
    }
}
