/*
 * Wraps a TaskApplyHistoryModule so Dagger can request its view through get(), which delegates to
 * getView() and its null check; create and proxyGetView build the factory or read the module
 * directly.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyHistoryContract;
import com.ralbevel.craftsman.app.di.module.TaskApplyHistoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TaskApplyHistoryContract list view held by a TaskApplyHistoryModule instance.
 */
public final class ModelProvideFactory implements Factory<TaskApplyHistoryContract.ListView> {
  private final TaskApplyHistoryModule module;

  public ModelProvideFactory(TaskApplyHistoryModule module) {
    this.module = module;
  }

  @Override
  public TaskApplyHistoryContract.ListView get() {
    return getView();
  }

  public TaskApplyHistoryContract.ListView getView() {
    // Throws NullPointerException when the module yields null; proxyGetView below returns the
    // value with no such check.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskApplyHistoryContract.ListView> create(TaskApplyHistoryModule module) {
    return new ModelProvideFactory(module);
  }

  public static TaskApplyHistoryContract.ListView proxyGetView(TaskApplyHistoryModule module) {
    return module.getView();
  }
}
