/*
 * A single static factory hands out new Address1ActivityModel objects. get delegates to
 * newInstance, which constructs one on every call and keeps no reference to it.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class Address1ActivityModelFactory implements Factory<Address1ActivityModel> {
  private static final Address1ActivityModelFactory INSTANCE = new Address1ActivityModelFactory();

  @Override
  public Address1ActivityModel get() {
    return newInstance();
  }

  public Address1ActivityModel newInstance() {
    return new Address1ActivityModel();
  }

  public static Factory<Address1ActivityModel> create() {
    return INSTANCE;
  }
}
