package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class AcceptanceModelFactory implements e_2<AcceptanceModel> {
  /**
   * Shared factory instance; every get() call constructs a new AcceptanceModel.
   */
  private static final AcceptanceModelFactory INSTANCE = new AcceptanceModelFactory();

  @Override
  public AcceptanceModel get() {
    return newInstance();
  }

  public AcceptanceModel newInstance() {
    return new AcceptanceModel();
  }

  public static e_2<AcceptanceModel> create() {
    return INSTANCE;
  }
}
