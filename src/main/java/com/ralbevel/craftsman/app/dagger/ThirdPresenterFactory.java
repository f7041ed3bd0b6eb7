/*
 * Bridges an UploadModel provider to the UploadFileContract.Model binding declared in
 * ThirdViewModule. get() calls the provider before the module, so a provider failure surfaces
 * before the module runs. The result is null-checked, and nothing is kept between calls.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UploadFileContract;
import com.ralbevel.craftsman.app.mvp.model.UploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UploadFileContract.Model by passing an UploadModel from the provider through
 * ThirdViewModule.providePresenter.
 */
public final class ThirdPresenterFactory implements Factory<UploadFileContract.Model> {
  private final ThirdViewModule module;

  private final Provider<UploadModel> presenterProvider;

  public ThirdPresenterFactory(ThirdViewModule module, Provider<UploadModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UploadFileContract.Model get() {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadFileContract.Model> create(ThirdViewModule module,
      Provider<UploadModel> presenterProvider) {
    return new ThirdPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ThirdViewModule#providePresenter(UploadModel)}. */
  public static UploadFileContract.Model proxyProvidePresenter(
      ThirdViewModule instance,
      UploadModel presenter) {
    // Same module call as get(), but the result is not null-checked.
    return instance.providePresenter(presenter);
  }
}
