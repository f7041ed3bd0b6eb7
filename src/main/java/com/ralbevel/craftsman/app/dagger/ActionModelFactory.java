/*
 * Hands Dagger the TaskApplyStatusContract.View2 stored in an ActionModule; get() delegates to
 * getView(), which null-checks the module's value.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionModelFactory implements Factory<TaskApplyStatusContract.View2> {
  private final ActionModule module;

  public ActionModelFactory(ActionModule module) {
    this.module = module;
  }

  @Override
  public TaskApplyStatusContract.View2 get() {
    return getView();
  }

  public TaskApplyStatusContract.View2 getView() {
    // A view passed as null to the ActionModule constructor shows up here as a
    // NullPointerException with this message, rather than later at the point of use.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskApplyStatusContract.View2> create(ActionModule module) {
    return new ActionModelFactory(module);
  }

  public static TaskApplyStatusContract.View2 proxyGetView(ActionModule module) {
    return module.getView();
  }
}
