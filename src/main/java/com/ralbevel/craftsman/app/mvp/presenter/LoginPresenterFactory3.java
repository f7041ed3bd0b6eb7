package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() builds a new LoginPresenter3 from the current model and view
 * providers.
 */
public final class LoginPresenterFactory3 implements Factory<LoginPresenter3> {
  private final Provider<UserInfoBindContract.Model> modelProvider;

  private final Provider<UserInfoBindContract.View2> viewProvider;

  public LoginPresenterFactory3(
      Provider<UserInfoBindContract.Model> modelProvider,
      Provider<UserInfoBindContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter3 get() {
    return new LoginPresenter3(modelProvider.get(), viewProvider.get());
  }

  public static Factory<LoginPresenter3> create(
      Provider<UserInfoBindContract.Model> modelProvider,
      Provider<UserInfoBindContract.View2> viewProvider) {
    return new LoginPresenterFactory3(modelProvider, viewProvider);
  }

  /**
   * Builds a presenter straight from a given model and view, without providers.
   */
  public static LoginPresenter3 proxyNewLoginPresenter3(
      UserInfoBindContract.Model model, UserInfoBindContract.View2 view) {
    return new LoginPresenter3(model, view);
  }
}
