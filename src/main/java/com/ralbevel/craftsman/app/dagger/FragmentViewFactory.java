/*
 * Supplies the TaskListHomeContract.ListView held by a FragmentModule to Dagger; get() forwards to
 * getView().
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskListHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentViewFactory implements Factory<TaskListHomeContract.ListView> {
  private final FragmentModule module;

  public FragmentViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public TaskListHomeContract.ListView get() {
    return getView();
  }

  public TaskListHomeContract.ListView getView() {
    // Throws NullPointerException when the FragmentModule was built with a null view; proxyGetView
    // returns the same value without this check.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListHomeContract.ListView> create(FragmentModule module) {
    return new FragmentViewFactory(module);
  }

  public static TaskListHomeContract.ListView proxyGetView(FragmentModule module) {
    return module.getView();
  }
}
