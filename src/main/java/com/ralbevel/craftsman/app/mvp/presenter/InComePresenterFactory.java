/*
 * Dagger factory for InComePresenter. It stores providers for the model and the view and reads
 * them only when a presenter is built, so each get() returns a new presenter. create wraps the
 * providers; newInstance takes ready values.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.InComeContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InComePresenterFactory implements Factory<InComePresenter> {
  private final Provider<InComeContract.Model> modelProvider;

  private final Provider<InComeContract.ListView> viewProvider;

  public InComePresenterFactory(Provider<InComeContract.Model> modelProvider,
      Provider<InComeContract.ListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InComePresenter get() {
    return provideInstance();
  }

  public InComePresenter provideInstance() {
    // Arguments are fetched model first, then view, matching the constructor.
    return new InComePresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<InComePresenter> create(Provider<InComeContract.Model> modelProvider,
      Provider<InComeContract.ListView> viewProvider) {
    return new InComePresenterFactory(modelProvider, viewProvider);
  }

  public static InComePresenter newInstance(InComeContract.Model model,
      InComeContract.ListView view) {
    return new InComePresenter(model, view);
  }
}
