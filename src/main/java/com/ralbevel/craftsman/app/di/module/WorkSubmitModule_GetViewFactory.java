/*
 * Supplies WorkSubmitContract.View2 to Dagger from the WorkSubmitModule it was created with. get
 * forwards to provideView, which reads that module's stored view.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.WorkSubmitContract;
import dagger.internal.Factory;

public final class WorkSubmitModule_GetViewFactory implements Factory<WorkSubmitContract.View2> {
  private final WorkSubmitModule module;

  public WorkSubmitModule_GetViewFactory(WorkSubmitModule module) {
    this.module = module;
  }

  @Override
  public WorkSubmitContract.View2 get() {
    return provideView();
  }

  public WorkSubmitContract.View2 provideView() {
    // A null view from the module is stopped here with NullPointerException and this message.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkSubmitContract.View2> create(WorkSubmitModule module) {
    return new WorkSubmitModule_GetViewFactory(module);
  }

  /** Proxies {@link WorkSubmitModule#getView()}. */
  public static WorkSubmitContract.View2 provideViewProxy(WorkSubmitModule instance) {
    return instance.getView();
  }
}
