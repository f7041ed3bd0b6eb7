package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.UploadContract;

import javax.inject.Provider;

/**
 * Factory for IdentitySubmitPresenter; get() creates a fresh presenter each time from the two
 * providers.
 */
public final class IdentitySubmitPresenterFactory implements Factory<IdentitySubmitPresenter> {
  private final Provider<UploadContract.Model> modelProvider;

  private final Provider<UploadContract.View2> viewProvider;

  public IdentitySubmitPresenterFactory(
      Provider<UploadContract.Model> modelProvider, Provider<UploadContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IdentitySubmitPresenter get() {
    return new IdentitySubmitPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<IdentitySubmitPresenter> create(
      Provider<UploadContract.Model> modelProvider, Provider<UploadContract.View2> viewProvider) {
    return new IdentitySubmitPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link IdentitySubmitPresenter#IdentitySubmitPresenter(UploadContract.Model, UploadContract.View2)}. */
  public static IdentitySubmitPresenter newProxyInstance(
      UploadContract.Model model, UploadContract.View2 view) {
    // Builds the presenter from the given arguments and bypasses the providers.
    return new IdentitySubmitPresenter(model, view);
  }
}
