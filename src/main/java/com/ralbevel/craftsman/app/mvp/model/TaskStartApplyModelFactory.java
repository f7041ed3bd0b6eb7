/*
 * Supplies TaskStartApplyModel objects. factory() returns one shared, stateless INSTANCE, and
 * get() delegates to create(), which makes a fresh model each time.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskStartApplyModelFactory implements Factory<TaskStartApplyModel> {

    private static final TaskStartApplyModelFactory INSTANCE = new TaskStartApplyModelFactory();

    @Override
    public TaskStartApplyModel get() {
        return create();
    }

    public TaskStartApplyModel create() {
        return new TaskStartApplyModel();
    }

    public static Factory<TaskStartApplyModel> factory() {
        return INSTANCE;
    }
}
