package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class DesignModelFactory implements e_2<DesignModel> {
  /**
   * Stateless shared factory; each get() creates a separate DesignModel instance.
   */
  private static final DesignModelFactory INSTANCE = new DesignModelFactory();

  @Override
  public DesignModel get() {
    return newInstance();
  }

  public DesignModel newInstance() {
    return new DesignModel();
  }

  public static e_2<DesignModel> create() {
    return INSTANCE;
  }
}
