/*
 * Hands Dagger the TaskDetailContract.View2 stored in a ListModule, with get() forwarding to
 * getView().
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModelFactory implements Factory<TaskDetailContract.View2> {
  private final ListModule module;

  public ListModelFactory(ListModule module) {
    this.module = module;
  }

  @Override
  public TaskDetailContract.View2 get() {
    return getView();
  }

  public TaskDetailContract.View2 getView() {
    // A null view given to the ListModule constructor fails here with NullPointerException rather
    // than at the point of use.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskDetailContract.View2> create(ListModule module) {
    return new ListModelFactory(module);
  }

  public static TaskDetailContract.View2 proxyGetView(ListModule module) {
    return module.getView();
  }
}
