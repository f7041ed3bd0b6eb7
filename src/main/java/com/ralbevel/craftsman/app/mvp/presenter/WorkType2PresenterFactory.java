/*
 * Implements Dagger's Factory to build WorkType2Presenter from a model provider and a view
 * provider. Each get call pulls a model and a view from the providers and passes them to
 * newInstance.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;

import javax.inject.Provider;

public final class WorkType2PresenterFactory implements Factory<WorkType2Presenter> {
  private final Provider<WorkType2ListContract.Model> modelProvider;

  private final Provider<WorkType2ListContract.View2> viewProvider;

  public WorkType2PresenterFactory(
      Provider<WorkType2ListContract.Model> modelProvider, Provider<WorkType2ListContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkType2Presenter get() {
    // Providers are queried on every call, so each get builds a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static Factory<WorkType2Presenter> create(
      Provider<WorkType2ListContract.Model> modelProvider, Provider<WorkType2ListContract.View2> viewProvider) {
    return new WorkType2PresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Lets callers that already hold a model and view reach the package-private constructor
   * directly.
   */
  public static WorkType2Presenter newInstance(WorkType2ListContract.Model model, WorkType2ListContract.View2 view) {
    return new WorkType2Presenter(model, view);
  }
}
