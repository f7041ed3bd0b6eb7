/*
 * Dagger factory for LoginPresenter. It keeps the model and view providers given to its
 * constructor or to create, and each get call resolves both and constructs a new presenter.
 * newLoginPresenter skips the providers and builds a presenter from arguments the caller already
 * holds.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.LoginContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> viewProvider;

  public LoginPresenterFactory(
      Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    return createPresenter();
  }

  /**
   * The providers are read on every call, so repeated get calls each return a separately
   * constructed presenter.
   */
  public LoginPresenter createPresenter() {
    return new LoginPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link LoginPresenter#LoginPresenter(LoginContract.Model, LoginContract.View2)}. */
  public static LoginPresenter newLoginPresenter(
      LoginContract.Model model, LoginContract.View2 view) {
    return new LoginPresenter(model, view);
  }
}
