/*
 * Supplies DesignAdapter to Dagger through one shared factory, and every get call returns a new,
 * empty adapter.
 */
package com.ralbevel.craftsman.app.adapter;

import dagger.internal.Factory;

public final class DesignAdapter_Factory implements Factory<DesignAdapter> {
  private static final DesignAdapter_Factory INSTANCE = new DesignAdapter_Factory();

  @Override
  public DesignAdapter get() {
    return new DesignAdapter();
  }

  public static Factory<DesignAdapter> create() {
    return INSTANCE;
  }
}
