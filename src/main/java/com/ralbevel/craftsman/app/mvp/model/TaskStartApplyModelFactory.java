package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskStartApplyModelFactory implements e_2<TaskStartApplyModel> {

    /**
     * The factory holds no state and is shared. create() makes a new model with no arguments.
     */
    private static final TaskStartApplyModelFactory INSTANCE = new TaskStartApplyModelFactory();

    @Override
    public TaskStartApplyModel get() {
        return create();
    }

    public TaskStartApplyModel create() {
        return new TaskStartApplyModel();
    }

    public static e_2<TaskStartApplyModel> factory() {
        return INSTANCE;
    }
}
