/*
 * Implements Dagger's Factory to build WorkTypeChoosePresenter from a model provider and a view
 * provider. Each get call pulls a model and a view from the providers and passes them to
 * newInstance.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.WorkTypeContract;

import javax.inject.Provider;

public final class WorkTypeChoosePresenterFactory implements Factory<WorkTypeChoosePresenter> {
  private final Provider<WorkTypeContract.Model> modelProvider;

  private final Provider<WorkTypeContract.View2> viewProvider;

  public WorkTypeChoosePresenterFactory(
      Provider<WorkTypeContract.Model> modelProvider, Provider<WorkTypeContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkTypeChoosePresenter get() {
    // Providers are queried on every call, so each get builds a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static Factory<WorkTypeChoosePresenter> create(
      Provider<WorkTypeContract.Model> modelProvider, Provider<WorkTypeContract.View2> viewProvider) {
    return new WorkTypeChoosePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Lets callers that already hold a model and view reach the package-private constructor
   * directly.
   */
  public static WorkTypeChoosePresenter newInstance(WorkTypeContract.Model model, WorkTypeContract.View2 view) {
    return new WorkTypeChoosePresenter(model, view);
  }
}
