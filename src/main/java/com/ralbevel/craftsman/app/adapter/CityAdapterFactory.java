/*
 * Supplies CityAdapter to Dagger. create() always returns one shared factory, and each get()
 * builds a new adapter.
 */
package com.ralbevel.craftsman.app.adapter;

public final class CityAdapterFactory implements dagger.internal.Factory<CityAdapter> {
  private static final CityAdapterFactory INSTANCE = new CityAdapterFactory();

  @Override
  public CityAdapter get() {
    return newAdapter();
  }

  public CityAdapter newAdapter() {
    return new CityAdapter();
  }

  public static dagger.internal.Factory<CityAdapter> create() {
    return INSTANCE;
  }
}
