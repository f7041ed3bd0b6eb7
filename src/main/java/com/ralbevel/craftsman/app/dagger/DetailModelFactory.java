/*
 * Hands Dagger the TaskStartApplyContract.View2 stored in a DetailModule; get() and getView()
 * return the same value after a null check.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskStartApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModelFactory implements Factory<TaskStartApplyContract.View2> {
  private final DetailModule module;

  public DetailModelFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public TaskStartApplyContract.View2 get() {
    return getView();
  }

  public TaskStartApplyContract.View2 getView() {
    // Fails fast with NullPointerException if the module received a null view, while proxyGetView
    // returns it unchecked.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskStartApplyContract.View2> create(DetailModule module) {
    return new DetailModelFactory(module);
  }

  public static TaskStartApplyContract.View2 proxyGetView(DetailModule module) {
    return module.getView();
  }
}
