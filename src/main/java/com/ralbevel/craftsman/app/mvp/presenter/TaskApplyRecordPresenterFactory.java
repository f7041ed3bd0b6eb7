/*
 * Creates TaskApplyRecordPresenter objects for dependency injection from providers of a
 * status-contract model and View2, held in final fields. Each get() call asks both providers for a
 * value and builds a new presenter. create() wraps a given pair of providers, and the static proxy
 * builds a presenter from an already obtained model and view.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskApplyRecordPresenterFactory implements Factory<TaskApplyRecordPresenter> {
  private final Provider<TaskApplyStatusContract.Model> modelProvider;

  private final Provider<TaskApplyStatusContract.View2> viewProvider;

  public TaskApplyRecordPresenterFactory(
      Provider<TaskApplyStatusContract.Model> modelProvider,
      Provider<TaskApplyStatusContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskApplyRecordPresenter get() {
    // The model comes first and the view second, matching the constructor.
    return new TaskApplyRecordPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<TaskApplyRecordPresenter> create(
      Provider<TaskApplyStatusContract.Model> modelProvider,
      Provider<TaskApplyStatusContract.View2> viewProvider) {
    return new TaskApplyRecordPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link TaskApplyRecordPresenter#TaskApplyRecordPresenter(TaskApplyStatusContract.Model, TaskApplyStatusContract.View2)}. */
  public static TaskApplyRecordPresenter newTaskApplyRecordPresenter(TaskApplyStatusContract.Model model, TaskApplyStatusContract.View2 rootView) {
    return new TaskApplyRecordPresenter(model, rootView);
  }
}
