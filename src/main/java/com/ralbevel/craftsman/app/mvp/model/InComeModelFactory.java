package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class InComeModelFactory implements e_2<InComeModel> {
  /**
   * A single shared factory; get() and newInstance() both return a new model.
   */
  private static final InComeModelFactory INSTANCE = new InComeModelFactory();

  @Override
  public InComeModel get() {
    return newInstance();
  }

  public InComeModel newInstance() {
    return new InComeModel();
  }

  public static e_2<InComeModel> create() {
    return INSTANCE;
  }
}
