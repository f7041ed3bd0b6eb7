/*
 * Supplies TaskApplyDetailV3Model objects. factory() returns one shared INSTANCE, and get()
 * delegates to create(), so each call yields a new model rather than a cached one.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskApplyDetailV3ModelFactory implements Factory<TaskApplyDetailV3Model> {

    private static final TaskApplyDetailV3ModelFactory INSTANCE = new TaskApplyDetailV3ModelFactory();

    @Override
    public TaskApplyDetailV3Model get() {
        return create();
    }

    public TaskApplyDetailV3Model create() {
        return new TaskApplyDetailV3Model();
    }

    public static Factory<TaskApplyDetailV3Model> factory() {
        return INSTANCE;
    }
}
