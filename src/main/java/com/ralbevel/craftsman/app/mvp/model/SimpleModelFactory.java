/*
 * The one static factory builds a new SimpleModel on each get, because get just forwards to
 * newInstance.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class SimpleModelFactory implements Factory<SimpleModel> {
  private static final SimpleModelFactory INSTANCE = new SimpleModelFactory();

  @Override
  public SimpleModel get() {
    return newInstance();
  }

  public SimpleModel newInstance() {
    return new SimpleModel();
  }

  public static Factory<SimpleModel> create() {
    return INSTANCE;
  }
}
