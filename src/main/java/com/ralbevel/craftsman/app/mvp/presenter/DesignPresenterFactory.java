package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.DesignListContract;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks both providers again and builds a new DesignPresenter.
 */
public final class DesignPresenterFactory implements Factory<DesignPresenter> {
  private final Provider<DesignListContract.Model> modelProvider;

  private final Provider<DesignListContract.View2> viewProvider;

  public DesignPresenterFactory(Provider<DesignListContract.Model> modelProvider,
      Provider<DesignListContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DesignPresenter get() {
    return provideInstance();
  }

  public DesignPresenter provideInstance() {
    return new DesignPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<DesignPresenter> create(Provider<DesignListContract.Model> modelProvider,
      Provider<DesignListContract.View2> viewProvider) {
    return new DesignPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Direct construction without providers, with the same arguments as provideInstance.
   */
  public static DesignPresenter newInstance(DesignListContract.Model model,
      DesignListContract.View2 view) {
    return new DesignPresenter(model, view);
  }
}
