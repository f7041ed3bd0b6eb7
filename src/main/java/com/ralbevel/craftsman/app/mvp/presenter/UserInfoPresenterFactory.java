/*
 * Dagger factory for UserInfoPresenter built on UserInfoContract2 model and view providers; get
 * delegates to createPresenter, which creates a new presenter on each call, and
 * newUserInfoPresenter constructs one directly from given instances.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoContract2.UserInfoContractModel> modelProvider;
  private final Provider<UserInfoContract2.UserInfoContractView> viewProvider;

  public UserInfoPresenterFactory(Provider<UserInfoContract2.UserInfoContractModel> modelProvider, Provider<UserInfoContract2.UserInfoContractView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return createPresenter();
  }

  /**
   * Both providers are queried on every call, so repeated get calls receive whatever model and
   * view instances the providers return each time.
   */
  public UserInfoPresenter createPresenter() {
    return new UserInfoPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<UserInfoPresenter> create(Provider<UserInfoContract2.UserInfoContractModel> modelProvider, Provider<UserInfoContract2.UserInfoContractView> viewProvider) {
        return new UserInfoPresenterFactory(modelProvider, viewProvider);
    }

  public static UserInfoPresenter newUserInfoPresenter(UserInfoContract2.UserInfoContractModel model, UserInfoContract2.UserInfoContractView view) {
        return new UserInfoPresenter(model, view);
    }
}
