/*
 * Supplies AlreadyTaskAdapter to Dagger through one shared, stateless factory instance. Each get()
 * call builds a new adapter, so nothing is cached between requests.
 */
package com.ralbevel.craftsman.app.adapter;

public final class AlreadyTaskAdapterFactory implements dagger.internal.Factory<AlreadyTaskAdapter> {
  private static final AlreadyTaskAdapterFactory INSTANCE = new AlreadyTaskAdapterFactory();

  @Override
  public AlreadyTaskAdapter get() {
    return newAdapter();
  }

  public AlreadyTaskAdapter newAdapter() {
    return new AlreadyTaskAdapter();
  }

  public static dagger.internal.Factory<AlreadyTaskAdapter> create() {
    return INSTANCE;
  }
}
