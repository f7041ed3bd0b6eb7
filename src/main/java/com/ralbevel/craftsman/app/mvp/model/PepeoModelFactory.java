/*
 * create returns the one static factory, and every get on it builds a new PepeoModel through
 * newInstance.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class PepeoModelFactory implements Factory<PepeoModel> {
  private static final PepeoModelFactory INSTANCE = new PepeoModelFactory();

  @Override
  public PepeoModel get() {
    return newInstance();
  }

  public PepeoModel newInstance() {
    return new PepeoModel();
  }

  public static Factory<PepeoModel> create() {
    return INSTANCE;
  }
}
