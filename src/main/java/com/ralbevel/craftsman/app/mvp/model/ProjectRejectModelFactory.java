/*
 * create always returns the static INSTANCE, while get calls newInstance and so hands out a
 * separate ProjectRejectModel on every request.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class ProjectRejectModelFactory implements Factory<ProjectRejectModel> {
  private static final ProjectRejectModelFactory INSTANCE = new ProjectRejectModelFactory();

  @Override
  public ProjectRejectModel get() {
    return newInstance();
  }

  public ProjectRejectModel newInstance() {
    return new ProjectRejectModel();
  }

  public static Factory<ProjectRejectModel> create() {
    return INSTANCE;
  }
}
