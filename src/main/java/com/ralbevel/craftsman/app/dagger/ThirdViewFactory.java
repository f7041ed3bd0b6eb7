package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UploadContract.View held by ThirdViewModule.
 */
public final class ThirdViewFactory implements Factory<UploadContract.View> {
  private final ThirdViewModule module;

  public ThirdViewFactory(ThirdViewModule module) {
    this.module = module;
  }

  @Override
  public UploadContract.View get() {
    // A module constructed with a null view fails here with NullPointerException on the first
    // request.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadContract.View> create(ThirdViewModule module) {
    return new ThirdViewFactory(module);
  }

  /** Proxies {@link ThirdViewModule#getView()}. */
  public static UploadContract.View proxyGetView(ThirdViewModule instance) {
    return instance.getView();
  }
}
