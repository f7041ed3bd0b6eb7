/*
 * Creates TaskDetailPresenter objects for dependency injection from providers of a task-detail
 * model and View2, held in final fields. Each get() call asks both providers for a value and
 * builds a new presenter. create() wraps a given pair of providers, and the static proxy builds a
 * presenter directly from an existing model and view.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailPresenterFactory implements Factory<TaskDetailPresenter> {
  private final Provider<TaskDetailContract.Model> modelProvider;

  private final Provider<TaskDetailContract.View2> viewProvider;

  public TaskDetailPresenterFactory(
      Provider<TaskDetailContract.Model> modelProvider,
      Provider<TaskDetailContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskDetailPresenter get() {
    return new TaskDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<TaskDetailPresenter> create(
      Provider<TaskDetailContract.Model> modelProvider,
      Provider<TaskDetailContract.View2> viewProvider) {
    return new TaskDetailPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link TaskDetailPresenter#TaskDetailPresenter(TaskDetailContract.Model, TaskDetailContract.View2)}. */
  public static TaskDetailPresenter newTaskDetailPresenter(TaskDetailContract.Model model, TaskDetailContract.View2 rootView) {
    return new TaskDetailPresenter(model, rootView);
  }
}
