/*
 * Dagger factory for ProfilePresenter that holds providers for the model and the view and pulls a
 * value from each whenever a presenter is built.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.BooleanCheckContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final Provider<BooleanCheckContract.Model> modelProvider;

  private final Provider<BooleanCheckContract.View2> viewProvider;

  public ProfilePresenterFactory(
      Provider<BooleanCheckContract.Model> modelProvider,
      Provider<BooleanCheckContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Builds a new presenter on every call; nothing is cached here.
    return new ProfilePresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<ProfilePresenter> create(
      Provider<BooleanCheckContract.Model> modelProvider,
      Provider<BooleanCheckContract.View2> viewProvider) {
    return new ProfilePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Builds a presenter directly from a model and a view, which gives code outside the package
   * access to the package-private constructor.
   */
  public static ProfilePresenter proxyNewProfilePresenter(
      BooleanCheckContract.Model model, BooleanCheckContract.View2 view) {
    return new ProfilePresenter(model, view);
  }
}
