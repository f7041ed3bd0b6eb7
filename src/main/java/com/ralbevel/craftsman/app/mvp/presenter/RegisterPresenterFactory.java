/*
 * A Dagger factory for RegisterPresenter. Each get() reads the model provider and then the view
 * provider, and builds a new presenter, so no instance is kept between calls. create wraps the two
 * providers in a factory, and newPresenter builds a presenter from instances already at hand.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<UserInfoContract.Model> model;
  private final Provider<UserInfoContract.View2> view;

  public RegisterPresenterFactory(Provider<UserInfoContract.Model> model, Provider<UserInfoContract.View2> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public RegisterPresenter get() {
    return  createPresenter();
  }

  public  RegisterPresenter createPresenter() {
    // The model provider is read before the view provider, and both are read again on every call.
    return new RegisterPresenter(model.get(), view.get());
  }

  public static Factory<RegisterPresenter> create(Provider<UserInfoContract.Model> model, Provider<UserInfoContract.View2> view) {
    return new RegisterPresenterFactory( model,  view);
  }


  public static RegisterPresenter newPresenter(UserInfoContract.Model model, UserInfoContract.View2 view){
    return new RegisterPresenter( model,  view);
 }
}
