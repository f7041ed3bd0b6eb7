/*
 * Supplies TaskListModel objects. factory() returns the shared INSTANCE, and get() builds a new
 * model through create() on every call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskListModelFactory implements Factory<TaskListModel> {

    private static final TaskListModelFactory INSTANCE = new TaskListModelFactory();

    @Override
    public TaskListModel get() {
        return create();
    }

    public TaskListModel create() {
        return new TaskListModel();
    }

    public static Factory<TaskListModel> factory() {
        return INSTANCE;
    }
}
