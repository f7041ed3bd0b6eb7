/*
 * One static instance serves every create call, and each get constructs a separate DesignModel
 * rather than returning a stored one.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class DesignModelFactory implements Factory<DesignModel> {
  private static final DesignModelFactory INSTANCE = new DesignModelFactory();

  @Override
  public DesignModel get() {
    return newInstance();
  }

  public DesignModel newInstance() {
    return new DesignModel();
  }

  public static Factory<DesignModel> create() {
    return INSTANCE;
  }
}
