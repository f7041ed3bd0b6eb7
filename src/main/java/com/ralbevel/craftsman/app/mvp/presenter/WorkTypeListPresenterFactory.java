/*
 * Implements Dagger's Factory, but the object it produces is a ConstructionListPresenter built
 * from ConstructionListContract types. get pulls a model and a view from the two providers and
 * passes them to newInstance, which calls the ConstructionListPresenter constructor.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.ConstructionListContract;

import javax.inject.Provider;

public final class WorkTypeListPresenterFactory implements Factory<ConstructionListPresenter> {
  private final Provider<ConstructionListContract.Model> modelProvider;

  private final Provider<ConstructionListContract.View2> viewProvider;

  public WorkTypeListPresenterFactory(
      Provider<ConstructionListContract.Model> modelProvider,
      Provider<ConstructionListContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConstructionListPresenter get() {
    // Providers are queried on every call, so each get builds a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static Factory<ConstructionListPresenter> create(
      Provider<ConstructionListContract.Model> modelProvider,
      Provider<ConstructionListContract.View2> viewProvider) {
    // Wraps the given providers in a new factory; no presenter is built until get is called.
    return new WorkTypeListPresenterFactory(modelProvider, viewProvider);
  }

  public static ConstructionListPresenter newInstance(ConstructionListContract.Model model,
      ConstructionListContract.View2 view) {
    return new ConstructionListPresenter(model, view);
  }
}
