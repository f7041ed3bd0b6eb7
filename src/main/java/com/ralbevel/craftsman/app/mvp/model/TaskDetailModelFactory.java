package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskDetailModelFactory implements e_2<TaskDetailModel> {

    /**
     * The factory has no state, so one shared instance is used. Each get() builds a new model.
     */
    private static final TaskDetailModelFactory INSTANCE = new TaskDetailModelFactory();

    @Override
    public TaskDetailModel get() {
        return create();
    }

    public TaskDetailModel create() {
        return new TaskDetailModel();
    }

    public static e_2<TaskDetailModel> factory() {
        return INSTANCE;
    }
}
