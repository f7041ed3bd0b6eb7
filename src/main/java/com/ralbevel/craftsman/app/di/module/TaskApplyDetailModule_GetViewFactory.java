/*
 * Supplies TaskApplyDetailContract.View to Dagger from the TaskApplyDetailModule it was built
 * with. get delegates to provideView, which reads the view held by that module.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyDetailContract;
import dagger.internal.Factory;

public final class TaskApplyDetailModule_GetViewFactory implements Factory<TaskApplyDetailContract.View> {
  private final TaskApplyDetailModule module;

  public TaskApplyDetailModule_GetViewFactory(TaskApplyDetailModule module) {
    this.module = module;
  }

  @Override
  public TaskApplyDetailContract.View get() {
    return provideView();
  }

  public TaskApplyDetailContract.View provideView() {
    // A null from getView is turned into NullPointerException with this message rather than being
    // injected.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskApplyDetailContract.View> create(TaskApplyDetailModule module) {
    return new TaskApplyDetailModule_GetViewFactory(module);
  }

  /** Proxies {@link TaskApplyDetailModule#getView()}. */
  public static TaskApplyDetailContract.View provideViewProxy(TaskApplyDetailModule instance) {
    return instance.getView();
  }
}
