package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskCheckModelFactory implements e_2<TaskCheckModel> {

    /**
     * The factory is stateless, so one shared instance serves every caller. Each get() returns a
     * fresh model.
     */
    private static final TaskCheckModelFactory INSTANCE = new TaskCheckModelFactory();

    @Override
    public TaskCheckModel get() {
        return create();
    }

    public TaskCheckModel create() {
        return new TaskCheckModel();
    }

    public static e_2<TaskCheckModel> factory() {
        return INSTANCE;
    }
}
