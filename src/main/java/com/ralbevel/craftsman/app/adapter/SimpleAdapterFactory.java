/*
 * Supplies Address1Adapter to Dagger. create() always returns one shared factory instance, and
 * each get() builds a new adapter with the no-arg constructor.
 */
package com.ralbevel.craftsman.app.adapter;

public final class SimpleAdapterFactory implements dagger.internal.Factory<Address1Adapter> {
  private static final SimpleAdapterFactory INSTANCE = new SimpleAdapterFactory();

  @Override
  public Address1Adapter get() {
    return newAdapter();
  }

  public Address1Adapter newAdapter() {
    return new Address1Adapter();
  }

  public static dagger.internal.Factory<Address1Adapter> create() {
    return INSTANCE;
  }
}
