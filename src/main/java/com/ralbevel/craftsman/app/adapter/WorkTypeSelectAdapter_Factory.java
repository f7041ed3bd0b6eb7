/*
 * Gives Dagger one shared factory whose get builds a new WorkTypeSelectAdapter, which starts with
 * an empty list and a selection count of zero.
 */
package com.ralbevel.craftsman.app.adapter;

import dagger.internal.Factory;

public final class WorkTypeSelectAdapter_Factory implements Factory<WorkTypeSelectAdapter> {
  private static final WorkTypeSelectAdapter_Factory INSTANCE =
      new WorkTypeSelectAdapter_Factory();

  @Override
  public WorkTypeSelectAdapter get() {
    return new WorkTypeSelectAdapter();
  }

  public static Factory<WorkTypeSelectAdapter> create() {
    return INSTANCE;
  }
}
