package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class PepeoModelFactory implements e_2<PepeoModel> {
  /**
   * One shared factory; every get() call creates a new PepeoModel.
   */
  private static final PepeoModelFactory INSTANCE = new PepeoModelFactory();

  @Override
  public PepeoModel get() {
    return newInstance();
  }

  public PepeoModel newInstance() {
    return new PepeoModel();
  }

  public static e_2<PepeoModel> create() {
    return INSTANCE;
  }
}
