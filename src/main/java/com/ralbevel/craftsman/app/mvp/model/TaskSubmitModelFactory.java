/*
 * create returns a single shared factory. Its get delegates to newInstance, so each call produces
 * a fresh TaskSubmitModel.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class TaskSubmitModelFactory implements Factory<TaskSubmitModel> {
  private static final TaskSubmitModelFactory INSTANCE = new TaskSubmitModelFactory();

  @Override
  public TaskSubmitModel get() {
    return newInstance();
  }

  public TaskSubmitModel newInstance() {
    return new TaskSubmitModel();
  }

  public static Factory<TaskSubmitModel> create() {
    return INSTANCE;
  }
}
