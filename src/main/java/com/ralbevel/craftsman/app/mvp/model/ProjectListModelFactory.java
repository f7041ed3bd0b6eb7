package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class ProjectListModelFactory implements e_2<ProjectListModel> {
  /**
   * Stateless factory shared by all callers; every get() builds a new ProjectListModel.
   */
  private static final ProjectListModelFactory INSTANCE = new ProjectListModelFactory();

  @Override
  public ProjectListModel get() {
    return newInstance();
  }

  public ProjectListModel newInstance() {
    return new ProjectListModel();
  }

  public static e_2<ProjectListModel> create() {
    return INSTANCE;
  }
}
