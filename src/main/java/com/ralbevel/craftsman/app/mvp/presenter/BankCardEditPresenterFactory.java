/*
 * Lets Dagger build BankCardEditPresenter, whose constructor is package-private. It holds a model
 * provider and a view provider and asks them only when a presenter is requested.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.BlankContract;

import javax.inject.Provider;

/**
 * Factory for BankCardEditPresenter; every call to get() builds a new presenter from the model and
 * view providers.
 */
public final class BankCardEditPresenterFactory implements Factory<BankCardEditPresenter> {
  private final Provider<BlankContract.Model> modelProvider;

  private final Provider<BlankContract.View2> viewProvider;

  public BankCardEditPresenterFactory(
      Provider<BlankContract.Model> modelProvider,
      Provider<BlankContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BankCardEditPresenter get() {
    // Each provider is asked once per get(), model before view, so whatever scoping those
    // providers carry decides whether instances are shared.
    return new BankCardEditPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<BankCardEditPresenter> create(
      Provider<BlankContract.Model> modelProvider,
      Provider<BlankContract.View2> viewProvider) {
    return new BankCardEditPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link BankCardEditPresenter#BankCardEditPresenter(BlankContract.Model, BlankContract.View2)}. */
  public static BankCardEditPresenter newProxyInstance(
      BlankContract.Model model, BlankContract.View2 view) {
    // Skips the providers for callers that already hold a model and view. Because this method is
    // public, it reaches the package-private constructor from outside the package.
    return new BankCardEditPresenter(model, view);
  }
}
