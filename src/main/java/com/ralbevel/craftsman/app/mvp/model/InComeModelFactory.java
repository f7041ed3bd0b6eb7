/*
 * The shared static factory returns a new InComeModel from every get, because get simply calls
 * newInstance.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class InComeModelFactory implements Factory<InComeModel> {
  private static final InComeModelFactory INSTANCE = new InComeModelFactory();

  @Override
  public InComeModel get() {
    return newInstance();
  }

  public InComeModel newInstance() {
    return new InComeModel();
  }

  public static Factory<InComeModel> create() {
    return INSTANCE;
  }
}
