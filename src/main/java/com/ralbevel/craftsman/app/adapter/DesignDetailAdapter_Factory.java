/*
 * Provides DesignDetailAdapter for Dagger. create hands out the single static instance, and each
 * get builds a fresh adapter that has no dependencies.
 */
package com.ralbevel.craftsman.app.adapter;

import dagger.internal.Factory;

public final class DesignDetailAdapter_Factory implements Factory<DesignDetailAdapter> {
  private static final DesignDetailAdapter_Factory INSTANCE = new DesignDetailAdapter_Factory();

  @Override
  public DesignDetailAdapter get() {
    return new DesignDetailAdapter();
  }

  public static Factory<DesignDetailAdapter> create() {
    return INSTANCE;
  }
}
