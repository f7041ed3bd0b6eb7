/*
 * Dagger factory for PlaceholderPresenter. It keeps providers for the model and the view and pulls
 * from both each time a presenter is built, so each get() constructs a new instance. create wraps
 * the providers; newInstance builds from ready values.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.StubContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceholderPresenterFactory implements Factory<PlaceholderPresenter> {
  private final Provider<StubContract.Model> modelProvider;

  private final Provider<StubContract.View2> viewProvider;

  public PlaceholderPresenterFactory(Provider<StubContract.Model> modelProvider,
      Provider<StubContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlaceholderPresenter get() {
    return provideInstance();
  }

  public PlaceholderPresenter provideInstance() {
    // The model is fetched before the view, matching the constructor's parameter order.
    return new PlaceholderPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<PlaceholderPresenter> create(Provider<StubContract.Model> modelProvider,
      Provider<StubContract.View2> viewProvider) {
    return new PlaceholderPresenterFactory(modelProvider, viewProvider);
  }

  public static PlaceholderPresenter newInstance(StubContract.Model model,
      StubContract.View2 view) {
    return new PlaceholderPresenter(model, view);
  }
}
