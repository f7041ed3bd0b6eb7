/*
 * Supplies UploadContract.View by calling getView on the stored UploadModule. get forwards to
 * provideView, so each call yields the module's single view.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.UploadContract;
import dagger.internal.Factory;

public final class UploadModule_GetViewFactory implements Factory<UploadContract.View> {
  private final UploadModule module;

  public UploadModule_GetViewFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadContract.View get() {
    return provideView();
  }

  public UploadContract.View provideView() {
    // A null view makes checkNotNull throw NullPointerException with this message.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadContract.View> create(UploadModule module) {
    return new UploadModule_GetViewFactory(module);
  }

  /** Proxies {@link UploadModule#getView()}. */
  public static UploadContract.View provideViewProxy(UploadModule instance) {
    return instance.getView();
  }
}
