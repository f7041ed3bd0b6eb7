/*
 * Dagger factory that builds a TaskListPresenter from a model provider and a list view provider.
 * Every get call reads both providers and builds a new presenter.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.TaskListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaskListPresenterFactory implements Factory<TaskListPresenter> {
  /**
   * Supplies the model for each presenter from get.
   */
  private final Provider<TaskListContract.Model> modelProvider;

  /**
   * Supplies the list view for each presenter from get.
   */
  private final Provider<TaskListContract.ListView> viewProvider;

  public TaskListPresenterFactory(
      Provider<TaskListContract.Model> modelProvider,
      Provider<TaskListContract.ListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskListPresenter get() {
    // The factory holds no instance, so each call returns a distinct presenter.
    return new TaskListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<TaskListPresenter> create(
      Provider<TaskListContract.Model> modelProvider,
      Provider<TaskListContract.ListView> viewProvider) {
    // Static entry point that wraps the providers in a new factory.
    return new TaskListPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Proxies {@link TaskListPresenter#TaskListPresenter(TaskListContract.Model,
   * TaskListContract.ListView)}.
   */
  public static TaskListPresenter newTaskListPresenter(
      TaskListContract.Model model, TaskListContract.ListView rootView) {
    // Builds a presenter directly from instances instead of providers.
    return new TaskListPresenter(model, rootView);
  }
}
