/*
 * Lets Dagger create ResetPwdPresenter from a model provider and a view provider, both fixed when
 * the factory is constructed.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() builds a new ResetPwdPresenter from the current model and view
 * providers.
 */
public final class ResetPwdPresenterFactory implements Factory<ResetPwdPresenter> {
  /**
   * Final and set once in the constructor; get reads both providers on every call.
   */
  private final Provider<UserInfoBindContract.Model> modelProvider;

  private final Provider<UserInfoBindContract.View2> viewProvider;

  public ResetPwdPresenterFactory(
      Provider<UserInfoBindContract.Model> modelProvider,
      Provider<UserInfoBindContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ResetPwdPresenter get() {
    return new ResetPwdPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<ResetPwdPresenter> create(
      Provider<UserInfoBindContract.Model> modelProvider,
      Provider<UserInfoBindContract.View2> viewProvider) {
    return new ResetPwdPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Skips the providers and builds a presenter from ready values, reaching the package-private
   * constructor for callers elsewhere.
   */
  public static ResetPwdPresenter proxyNewResetPwdPresenter(
      UserInfoBindContract.Model model, UserInfoBindContract.View2 view) {
    return new ResetPwdPresenter(model, view);
  }
}
