/*
 * Factory for WorkTypeContract.View2 that returns the view stored in a WorkTypeModule. get()
 * null-checks the view; proxyProvideView does not.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.contract.WorkTypeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTypeViewFactory implements Factory<WorkTypeContract.View2> {
  private final WorkTypeModule module;

  public WorkTypeViewFactory(WorkTypeModule module) {
    this.module = module;
  }

  @Override
  public WorkTypeContract.View2 get() {
    // Throws NullPointerException with this message when the module holds a null view. Otherwise
    // it returns the same reference each time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkTypeContract.View2> create(WorkTypeModule module) {
    return new WorkTypeViewFactory(module);
  }

  /** Proxies {@link WorkTypeModule#provideView()}. */
  public static WorkTypeContract.View2 proxyProvideView(WorkTypeModule instance) {
    return instance.provideView();
  }
}
