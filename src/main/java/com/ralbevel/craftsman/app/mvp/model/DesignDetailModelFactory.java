package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class DesignDetailModelFactory implements e_2<DesignDetailModel> {
  /**
   * Holds no state, so one instance serves all callers; models are never reused.
   */
  private static final DesignDetailModelFactory INSTANCE = new DesignDetailModelFactory();

  @Override
  public DesignDetailModel get() {
    return newInstance();
  }

  public DesignDetailModel newInstance() {
    return new DesignDetailModel();
  }

  public static e_2<DesignDetailModel> create() {
    return INSTANCE;
  }
}
