/*
 * Supplies DistrictAdapter to Dagger. create() always returns one shared factory, and each get()
 * builds a fresh adapter.
 */
package com.ralbevel.craftsman.app.adapter;

public final class DistrictAdapterFactory implements dagger.internal.Factory<DistrictAdapter> {
  private static final DistrictAdapterFactory INSTANCE = new DistrictAdapterFactory();

  @Override
  public DistrictAdapter get() {
    return newAdapter();
  }

  public DistrictAdapter newAdapter() {
    return new DistrictAdapter();
  }

  public static dagger.internal.Factory<DistrictAdapter> create() {
    return INSTANCE;
  }
}
