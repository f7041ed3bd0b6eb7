package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class TaskSubmitModelFactory implements e_2<TaskSubmitModel> {
  /**
   * One stateless factory; each get() creates a separate TaskSubmitModel.
   */
  private static final TaskSubmitModelFactory INSTANCE = new TaskSubmitModelFactory();

  @Override
  public TaskSubmitModel get() {
    return newInstance();
  }

  public TaskSubmitModel newInstance() {
    return new TaskSubmitModel();
  }

  public static e_2<TaskSubmitModel> create() {
    return INSTANCE;
  }
}
