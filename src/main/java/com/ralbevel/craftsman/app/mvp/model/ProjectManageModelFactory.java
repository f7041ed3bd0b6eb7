/*
 * A single factory object comes back from create, and each get on it constructs a new
 * ProjectManageModel rather than reusing an earlier one.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class ProjectManageModelFactory implements Factory<ProjectManageModel> {
  private static final ProjectManageModelFactory INSTANCE = new ProjectManageModelFactory();

  @Override
  public ProjectManageModel get() {
    return newInstance();
  }

  public ProjectManageModel newInstance() {
    return new ProjectManageModel();
  }

  public static Factory<ProjectManageModel> create() {
    return INSTANCE;
  }
}
