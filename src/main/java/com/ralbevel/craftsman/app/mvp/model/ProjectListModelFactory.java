/*
 * The static INSTANCE is shared by all create calls, while get yields a distinct ProjectListModel
 * each time through newInstance.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class ProjectListModelFactory implements Factory<ProjectListModel> {
  private static final ProjectListModelFactory INSTANCE = new ProjectListModelFactory();

  @Override
  public ProjectListModel get() {
    return newInstance();
  }

  public ProjectListModel newInstance() {
    return new ProjectListModel();
  }

  public static Factory<ProjectListModel> create() {
    return INSTANCE;
  }
}
