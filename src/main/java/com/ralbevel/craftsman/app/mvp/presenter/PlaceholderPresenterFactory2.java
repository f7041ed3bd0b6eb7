package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.BlankContract;

import javax.inject.Provider;

/**
 * Factory for PlaceholderPresenter2; every call to get() builds a new presenter from the model and
 * view providers.
 */
public final class PlaceholderPresenterFactory2 implements Factory<PlaceholderPresenter2> {
  private final Provider<BlankContract.Model> modelProvider;

  private final Provider<BlankContract.View2> viewProvider;

  public PlaceholderPresenterFactory2(
      Provider<BlankContract.Model> modelProvider,
      Provider<BlankContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlaceholderPresenter2 get() {
    return new PlaceholderPresenter2(modelProvider.get(), viewProvider.get());
  }

  public static Factory<PlaceholderPresenter2> create(
      Provider<BlankContract.Model> modelProvider,
      Provider<BlankContract.View2> viewProvider) {
    return new PlaceholderPresenterFactory2(modelProvider, viewProvider);
  }

  /** Proxies {@link PlaceholderPresenter2#PlaceholderPresenter2(BlankContract.Model, BlankContract.View2)}. */
  public static PlaceholderPresenter2 newProxyInstance(
      BlankContract.Model model, BlankContract.View2 view) {
    // Builds the presenter straight from the given model and view, without the providers.
    return new PlaceholderPresenter2(model, view);
  }
}
