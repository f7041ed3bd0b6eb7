/*
 * Factory for DesignDetailContract.ListView that returns the view stored in a DesignDetailModule.
 * get() null-checks it; the static proxy does not.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.contract.DesignDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignDetailViewFactory implements Factory<DesignDetailContract.ListView> {
  private final DesignDetailModule module;

  public DesignDetailViewFactory(DesignDetailModule module) {
    this.module = module;
  }

  @Override
  public DesignDetailContract.ListView get() {
    // Throws NullPointerException with this message if the module was constructed with a null
    // view. Otherwise the same stored reference comes back on every call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DesignDetailContract.ListView> create(DesignDetailModule module) {
    return new DesignDetailViewFactory(module);
  }

  /** Proxies {@link DesignDetailModule#provideView()}. */
  public static DesignDetailContract.ListView proxyProvideView(DesignDetailModule instance) {
    return instance.provideView();
  }
}
