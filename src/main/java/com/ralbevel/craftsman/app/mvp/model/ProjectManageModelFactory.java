package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class ProjectManageModelFactory implements e_2<ProjectManageModel> {
  /**
   * One shared factory instance; get() builds a new ProjectManageModel every time.
   */
  private static final ProjectManageModelFactory INSTANCE = new ProjectManageModelFactory();

  @Override
  public ProjectManageModel get() {
    return newInstance();
  }

  public ProjectManageModel newInstance() {
    return new ProjectManageModel();
  }

  public static e_2<ProjectManageModel> create() {
    return INSTANCE;
  }
}
