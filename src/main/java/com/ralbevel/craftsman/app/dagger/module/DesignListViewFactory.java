/*
 * Factory for DesignListContract.View2 that reads the view held by a DesignListModule. create
 * wraps a module, and proxyProvideView returns the module's view without a null check.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.contract.DesignListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignListViewFactory implements Factory<DesignListContract.View2> {
  private final DesignListModule module;

  public DesignListViewFactory(DesignListModule module) {
    this.module = module;
  }

  @Override
  public DesignListContract.View2 get() {
    // Fails with NullPointerException if the stored view is null. A non-null view comes back as
    // the same reference on every call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DesignListContract.View2> create(DesignListModule module) {
    return new DesignListViewFactory(module);
  }

  /** Proxies {@link DesignListModule#provideView()}. */
  public static DesignListContract.View2 proxyProvideView(DesignListModule instance) {
    return instance.provideView();
  }
}
