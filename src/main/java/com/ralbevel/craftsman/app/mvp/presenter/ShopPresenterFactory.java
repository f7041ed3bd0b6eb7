/*
 * Dagger factory for ShopPresenter. It keeps the model and view providers it was built with, and
 * each get call resolves both and constructs a new presenter. create wraps the constructor as a
 * static entry point, and newShopPresenter bypasses the providers by taking an already-resolved
 * model and view.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.EditUserInfoContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShopPresenterFactory implements Factory<ShopPresenter> {
  private final Provider<EditUserInfoContract.Model> modelProvider;

  private final Provider<EditUserInfoContract.View2> viewProvider;

  public ShopPresenterFactory(
      Provider<EditUserInfoContract.Model> modelProvider,
      Provider<EditUserInfoContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShopPresenter get() {
    return createPresenter();
  }

  /**
   * The providers are read on every call, so sharing of the model or view between presenters
   * depends solely on how those providers are bound.
   */
  public ShopPresenter createPresenter() {
    return new ShopPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<ShopPresenter> create(
      Provider<EditUserInfoContract.Model> modelProvider,
      Provider<EditUserInfoContract.View2> viewProvider) {
    return new ShopPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link ShopPresenter#ShopPresenter(EditUserInfoContract.Model, EditUserInfoContract.View2)}. */
  public static ShopPresenter newShopPresenter(
      EditUserInfoContract.Model model, EditUserInfoContract.View2 rootView) {
    return new ShopPresenter(model, rootView);
  }
}
