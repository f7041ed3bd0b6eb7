/*
 * Creates TaskApplyDetailPresenter objects for dependency injection from a model provider and a
 * view provider held in final fields. Each get() call asks both providers for a value and builds a
 * new presenter from them. create() wraps a given pair of providers, and the static proxy builds a
 * presenter from a model and view that are already available.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskApplyDetailPresenterFactory implements Factory<TaskApplyDetailPresenter> {
  private final Provider<TaskApplyDetailContract.Model> modelProvider;

  private final Provider<TaskApplyDetailContract.View> viewProvider;

  public TaskApplyDetailPresenterFactory(
      Provider<TaskApplyDetailContract.Model> modelProvider,
      Provider<TaskApplyDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskApplyDetailPresenter get() {
    // The model is read before the view, matching the constructor's parameter order.
    return new TaskApplyDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<TaskApplyDetailPresenter> create(
      Provider<TaskApplyDetailContract.Model> modelProvider,
      Provider<TaskApplyDetailContract.View> viewProvider) {
    return new TaskApplyDetailPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link TaskApplyDetailPresenter#TaskApplyDetailPresenter(TaskApplyDetailContract.Model, TaskApplyDetailContract.View)}. */
  public static TaskApplyDetailPresenter newTaskApplyDetailPresenter(TaskApplyDetailContract.Model model, TaskApplyDetailContract.View rootView) {
    return new TaskApplyDetailPresenter(model, rootView);
  }
}
