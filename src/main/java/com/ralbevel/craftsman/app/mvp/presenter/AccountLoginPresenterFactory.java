/*
 * Builds AccountLoginPresenter instances for Dagger. The two providers are stored at construction,
 * and each get call pulls a model and a view from them and passes both to the package-private
 * constructor. create is the static way to make the factory. newAccountLoginPresenter builds a
 * presenter directly from arguments that are already resolved, bypassing the providers.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoQueryContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountLoginPresenterFactory implements Factory<AccountLoginPresenter> {
  private final Provider<UserInfoQueryContract.Model> modelProvider;

  private final Provider<UserInfoQueryContract.View2> viewProvider;

  public AccountLoginPresenterFactory(
      Provider<UserInfoQueryContract.Model> modelProvider,
      Provider<UserInfoQueryContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountLoginPresenter get() {
    return createPresenter();
  }

  /**
   * Both providers are queried on every call, so whether the model and view are shared between
   * presenters depends only on how those providers were bound.
   */
  public AccountLoginPresenter createPresenter() {
    return new AccountLoginPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<AccountLoginPresenter> create(
      Provider<UserInfoQueryContract.Model> modelProvider,
      Provider<UserInfoQueryContract.View2> viewProvider) {
    return new AccountLoginPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Proxies {@link AccountLoginPresenter#AccountLoginPresenter(UserInfoQueryContract.Model,
   * UserInfoQueryContract.View2)}.
   */
  public static AccountLoginPresenter newAccountLoginPresenter(
      UserInfoQueryContract.Model model, UserInfoQueryContract.View2 rootView) {
    return new AccountLoginPresenter(model, rootView);
  }
}
