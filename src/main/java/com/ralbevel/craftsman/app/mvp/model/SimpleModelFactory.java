package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class SimpleModelFactory implements e_2<SimpleModel> {
  /**
   * Shared factory instance; each get() hands out a brand-new SimpleModel.
   */
  private static final SimpleModelFactory INSTANCE = new SimpleModelFactory();

  @Override
  public SimpleModel get() {
    return newInstance();
  }

  public SimpleModel newInstance() {
    return new SimpleModel();
  }

  public static e_2<SimpleModel> create() {
    return INSTANCE;
  }
}
