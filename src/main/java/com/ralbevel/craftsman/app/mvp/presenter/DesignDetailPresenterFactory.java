/*
 * Dagger factory for DesignDetailPresenter. It holds providers for the model and the view and asks
 * each one for a value only when a presenter is built, so each get() constructs a new presenter.
 * create wraps the two providers; newInstance builds directly from values the caller already has.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.DesignDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DesignDetailPresenterFactory implements Factory<DesignDetailPresenter> {
  private final Provider<DesignDetailContract.Model> modelProvider;

  private final Provider<DesignDetailContract.ListView> viewProvider;

  public DesignDetailPresenterFactory(Provider<DesignDetailContract.Model> modelProvider,
      Provider<DesignDetailContract.ListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DesignDetailPresenter get() {
    return provideInstance();
  }

  /**
   * The model is requested before the view, matching the constructor's parameter order.
   */
  public DesignDetailPresenter provideInstance() {
    return new DesignDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<DesignDetailPresenter> create(
      Provider<DesignDetailContract.Model> modelProvider,
      Provider<DesignDetailContract.ListView> viewProvider) {
    return new DesignDetailPresenterFactory(modelProvider, viewProvider);
  }

  public static DesignDetailPresenter newInstance(DesignDetailContract.Model model,
      DesignDetailContract.ListView view) {
    return new DesignDetailPresenter(model, view);
  }
}
