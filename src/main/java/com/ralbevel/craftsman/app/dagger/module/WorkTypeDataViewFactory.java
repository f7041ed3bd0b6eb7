/*
 * Factory for WorkTypeDataContract.View2 that returns the view held by a WorkTypeDataModule. get()
 * null-checks the view; the static proxy returns it unchecked.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.contract.WorkTypeDataContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTypeDataViewFactory implements Factory<WorkTypeDataContract.View2> {
  private final WorkTypeDataModule module;

  public WorkTypeDataViewFactory(WorkTypeDataModule module) {
    this.module = module;
  }

  @Override
  public WorkTypeDataContract.View2 get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below. A non-null view is returned as the same reference each call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkTypeDataContract.View2> create(WorkTypeDataModule module) {
    return new WorkTypeDataViewFactory(module);
  }

  /** Proxies {@link WorkTypeDataModule#provideView()}. */
  public static WorkTypeDataContract.View2 proxyProvideView(WorkTypeDataModule instance) {
    return instance.provideView();
  }
}
