package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskListModelFactory implements e_2<TaskListModel> {

    /**
     * One shared, stateless factory. Each call to get() constructs a new model.
     */
    private static final TaskListModelFactory INSTANCE = new TaskListModelFactory();

    @Override
    public TaskListModel get() {
        return create();
    }

    public TaskListModel create() {
        return new TaskListModel();
    }

    public static e_2<TaskListModel> factory() {
        return INSTANCE;
    }
}
