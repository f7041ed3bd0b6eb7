/*
 * Dagger factory for the history adapter. The factory is one shared instance, but each get() call
 * builds a new adapter.
 */
package com.ralbevel.craftsman.app.adapter;

import dagger.internal.Factory;

public final class TaskApplyHistoryAdapterFactory implements Factory<TaskApplyHistoryAdapter> {
  private static final TaskApplyHistoryAdapterFactory INSTANCE = new TaskApplyHistoryAdapterFactory();

  @Override
  public TaskApplyHistoryAdapter get() {
    return new TaskApplyHistoryAdapter();
  }

  public static Factory<TaskApplyHistoryAdapter> create() {
    return INSTANCE;
  }
}
