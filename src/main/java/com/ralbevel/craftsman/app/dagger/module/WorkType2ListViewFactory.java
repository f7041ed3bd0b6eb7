/*
 * Factory for WorkType2ListContract.View2 that returns the view stored in a WorkType2ListModule.
 * get() checks the view for null, while proxyProvideView returns it as-is.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkType2ListViewFactory implements Factory<WorkType2ListContract.View2> {
  private final WorkType2ListModule module;

  public WorkType2ListViewFactory(WorkType2ListModule module) {
    this.module = module;
  }

  @Override
  public WorkType2ListContract.View2 get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below. Otherwise the same reference comes back on every call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkType2ListContract.View2> create(WorkType2ListModule module) {
    return new WorkType2ListViewFactory(module);
  }

  /** Proxies {@link WorkType2ListModule#provideView()}. */
  public static WorkType2ListContract.View2 proxyProvideView(WorkType2ListModule instance) {
    return instance.provideView();
  }
}
