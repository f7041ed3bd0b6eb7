/*
 * Supplies TaskDetailModel objects. factory() returns one shared, stateless INSTANCE, and get()
 * calls create(), so every call produces a new model.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskDetailModelFactory implements Factory<TaskDetailModel> {

    private static final TaskDetailModelFactory INSTANCE = new TaskDetailModelFactory();

    @Override
    public TaskDetailModel get() {
        return create();
    }

    public TaskDetailModel create() {
        return new TaskDetailModel();
    }

    public static Factory<TaskDetailModel> factory() {
        return INSTANCE;
    }
}
