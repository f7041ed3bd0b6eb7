package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;

import javax.inject.Provider;

public final class LoginPresenterFactory2 implements Factory<LoginPresenter2> {
  private final Provider<UserInfoContract.Model> model;
  private final Provider<UserInfoContract.View2> view;

  public LoginPresenterFactory2(Provider<UserInfoContract.Model> model, Provider<UserInfoContract.View2> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public LoginPresenter2 get() {
    return  createPresenter();
  }

  public  LoginPresenter2 createPresenter() {
    return new LoginPresenter2(model.get(), view.get());
  }

  public static Factory<LoginPresenter2> create(Provider<UserInfoContract.Model> model, Provider<UserInfoContract.View2> view) {
    return new LoginPresenterFactory2( model,  view);
  }


  public static LoginPresenter2 newPresenter(UserInfoContract.Model model, UserInfoContract.View2 view){
    return new LoginPresenter2( model,  view);
 }
}
