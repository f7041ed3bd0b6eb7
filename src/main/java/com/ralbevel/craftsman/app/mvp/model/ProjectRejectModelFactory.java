package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class ProjectRejectModelFactory implements e_2<ProjectRejectModel> {
  /**
   * Stateless shared factory; each get() returns a newly built ProjectRejectModel.
   */
  private static final ProjectRejectModelFactory INSTANCE = new ProjectRejectModelFactory();

  @Override
  public ProjectRejectModel get() {
    return newInstance();
  }

  public ProjectRejectModel newInstance() {
    return new ProjectRejectModel();
  }

  public static e_2<ProjectRejectModel> create() {
    return INSTANCE;
  }
}
