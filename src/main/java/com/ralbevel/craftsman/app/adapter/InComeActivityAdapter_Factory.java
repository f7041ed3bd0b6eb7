/*
 * Hands Dagger a shared stateless factory whose get creates a new InComeActivityAdapter each time,
 * because the adapter needs no injected dependencies.
 */
package com.ralbevel.craftsman.app.adapter;

import dagger.internal.Factory;

public final class InComeActivityAdapter_Factory implements Factory<InComeActivityAdapter> {
  private static final InComeActivityAdapter_Factory INSTANCE = new InComeActivityAdapter_Factory();

  @Override
  public InComeActivityAdapter get() {
    return new InComeActivityAdapter();
  }

  public static Factory<InComeActivityAdapter> create() {
    return INSTANCE;
  }
}
