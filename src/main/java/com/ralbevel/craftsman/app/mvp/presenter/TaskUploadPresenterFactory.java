/*
 * Lets Dagger create TaskUploadPresenter from a task-upload model provider and view provider. The
 * providers are queried only when a presenter is built.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.TaskUploadImgContract;

import javax.inject.Provider;

/**
 * Holds only the two providers; no presenter is cached between calls.
 */
public final class TaskUploadPresenterFactory implements Factory<TaskUploadPresenter> {
  private final Provider<TaskUploadImgContract.Model> modelProvider;

  private final Provider<TaskUploadImgContract.View2> viewProvider;

  public TaskUploadPresenterFactory(
      Provider<TaskUploadImgContract.Model> modelProvider,
      Provider<TaskUploadImgContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskUploadPresenter get() {
    // Each call asks both providers, model first, and returns a new presenter.
    return new TaskUploadPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<TaskUploadPresenter> create(
      Provider<TaskUploadImgContract.Model> modelProvider,
      Provider<TaskUploadImgContract.View2> viewProvider) {
    return new TaskUploadPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link TaskUploadPresenter#TaskUploadPresenter(TaskUploadImgContract.Model, TaskUploadImgContract.View2)}. */
  public static TaskUploadPresenter newProxyInstance(
      TaskUploadImgContract.Model model, TaskUploadImgContract.View2 view) {
    // Constructs directly from supplied arguments, without the providers. Being public, it gives
    // other packages access to the package-private constructor.
    return new TaskUploadPresenter(model, view);
  }
}
