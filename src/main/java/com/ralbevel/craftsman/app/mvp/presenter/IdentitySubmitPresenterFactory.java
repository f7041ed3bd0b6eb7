/*
 * Gives Dagger a way to create IdentitySubmitPresenter from an upload-file model and an
 * authentication view. Both are read from their providers only when a presenter is built.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.AuthenticationContract;
import com.ralbevel.craftsman.app.mvp.contract.UploadFileContract;

import javax.inject.Provider;

/**
 * Keeps no presenter of its own; a fresh one is constructed on every get().
 */
public final class IdentitySubmitPresenterFactory implements Factory<IdentitySubmitPresenter> {
  private final Provider<UploadFileContract.Model> modelProvider;

  private final Provider<AuthenticationContract.AuthenticationView> viewProvider;

  public IdentitySubmitPresenterFactory(
      Provider<UploadFileContract.Model> modelProvider, Provider<AuthenticationContract.AuthenticationView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IdentitySubmitPresenter get() {
    // The model provider is queried before the view provider, matching the constructor's argument
    // order.
    return new IdentitySubmitPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<IdentitySubmitPresenter> create(
      Provider<UploadFileContract.Model> modelProvider, Provider<AuthenticationContract.AuthenticationView> viewProvider) {
    return new IdentitySubmitPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link IdentitySubmitPresenter#IdentitySubmitPresenter(UploadFileContract.Model, AuthenticationContract.AuthenticationView)}. */
  public static IdentitySubmitPresenter newProxyInstance(
      UploadFileContract.Model model, AuthenticationContract.AuthenticationView view) {
    // Builds directly from the given arguments, bypassing the providers. As a public static
    // method, it reaches the package-private constructor from other packages.
    return new IdentitySubmitPresenter(model, view);
  }
}
