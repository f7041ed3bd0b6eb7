/*
 * Dagger factory for LifecyclePresenter that keeps the model and view providers and asks them for
 * values on each get.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.EmptyContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LifecyclePresenterFactory implements Factory<LifecyclePresenter> {
  private final Provider<EmptyContract.Model> modelProvider;

  private final Provider<EmptyContract.View2> viewProvider;

  public LifecyclePresenterFactory(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LifecyclePresenter get() {
    // Each call builds a new presenter from whatever the two providers return at that moment.
    return new LifecyclePresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<LifecyclePresenter> create(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> viewProvider) {
    return new LifecyclePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Builds a presenter from ready values, bypassing the providers, and lets callers outside the
   * package reach the package-private constructor.
   */
  public static LifecyclePresenter proxyNewLifecyclePresenter(
      EmptyContract.Model model, EmptyContract.View2 view) {
    return new LifecyclePresenter(model, view);
  }
}
