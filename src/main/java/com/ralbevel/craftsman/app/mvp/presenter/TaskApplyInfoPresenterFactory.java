/*
 * Creates TaskApplyInfoPresenter objects for dependency injection from providers of a
 * history-contract model and list view, kept in final fields. Each get() call asks both providers
 * for a value and builds a new presenter. create() wraps a given pair of providers, and the static
 * proxy builds a presenter from a model and list view that are already obtained.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskApplyInfoPresenterFactory implements Factory<TaskApplyInfoPresenter> {
  private final Provider<TaskApplyHistoryContract.Model> modelProvider;

  private final Provider<TaskApplyHistoryContract.ListView> viewProvider;

  public TaskApplyInfoPresenterFactory(
      Provider<TaskApplyHistoryContract.Model> modelProvider,
      Provider<TaskApplyHistoryContract.ListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskApplyInfoPresenter get() {
    // The model is taken before the view, in the constructor's parameter order.
    return new TaskApplyInfoPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<TaskApplyInfoPresenter> create(
      Provider<TaskApplyHistoryContract.Model> modelProvider,
      Provider<TaskApplyHistoryContract.ListView> viewProvider) {
    return new TaskApplyInfoPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link TaskApplyInfoPresenter#TaskApplyInfoPresenter(TaskApplyHistoryContract.Model, TaskApplyHistoryContract.ListView)}. */
  public static TaskApplyInfoPresenter newTaskApplyInfoPresenter(TaskApplyHistoryContract.Model model, TaskApplyHistoryContract.ListView rootView) {
    return new TaskApplyInfoPresenter(model, rootView);
  }
}
