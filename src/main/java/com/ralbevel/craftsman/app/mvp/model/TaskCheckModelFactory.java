/*
 * Supplies TaskCheckModel objects. factory() returns the shared INSTANCE, and get() delegates to
 * create(), which builds a new model per call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskCheckModelFactory implements Factory<TaskCheckModel> {

    private static final TaskCheckModelFactory INSTANCE = new TaskCheckModelFactory();

    @Override
    public TaskCheckModel get() {
        return create();
    }

    public TaskCheckModel create() {
        return new TaskCheckModel();
    }

    public static Factory<TaskCheckModel> factory() {
        return INSTANCE;
    }
}
