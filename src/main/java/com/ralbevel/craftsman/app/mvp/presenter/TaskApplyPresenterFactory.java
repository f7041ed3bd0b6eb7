package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyInfoContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies TaskApplyPresenter instances from a TaskApplyInfoContract model provider and View2
 * provider. Every get() resolves both providers again and returns a new presenter, so sharing
 * depends only on the providers.
 */
public final class TaskApplyPresenterFactory implements Factory<TaskApplyPresenter> {
  private final Provider<TaskApplyInfoContract.Model> modelProvider;

  private final Provider<TaskApplyInfoContract.View2> viewProvider;

  public TaskApplyPresenterFactory(
      Provider<TaskApplyInfoContract.Model> modelProvider,
      Provider<TaskApplyInfoContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskApplyPresenter get() {
    return new TaskApplyPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<TaskApplyPresenter> create(
      Provider<TaskApplyInfoContract.Model> modelProvider,
      Provider<TaskApplyInfoContract.View2> viewProvider) {
    return new TaskApplyPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link TaskApplyPresenter#TaskApplyPresenter(TaskApplyInfoContract.Model, TaskApplyInfoContract.View2)}. */
  public static TaskApplyPresenter newTaskApplyPresenter(
      TaskApplyInfoContract.Model model, TaskApplyInfoContract.View2 rootView) {
    // Builds the presenter directly from given instances, bypassing the providers.
    return new TaskApplyPresenter(model, rootView);
  }
}
