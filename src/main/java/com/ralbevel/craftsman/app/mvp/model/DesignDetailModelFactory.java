/*
 * create always returns the same static factory, whose get builds a brand-new DesignDetailModel
 * each time through newInstance.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class DesignDetailModelFactory implements Factory<DesignDetailModel> {
  private static final DesignDetailModelFactory INSTANCE = new DesignDetailModelFactory();

  @Override
  public DesignDetailModel get() {
    return newInstance();
  }

  public DesignDetailModel newInstance() {
    return new DesignDetailModel();
  }

  public static Factory<DesignDetailModel> create() {
    return INSTANCE;
  }
}
