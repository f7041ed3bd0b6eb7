/*
 * Turns a TaskUploadImgModel into the TaskUploadImgContract.Model binding. get() first asks the
 * provider for a model, then hands it to FirstViewModule.providePresenter, and returns the result
 * after a null check. The factory keeps no instance of its own, so each get() call asks the
 * provider and calls the module again.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskUploadImgContract;
import com.ralbevel.craftsman.app.mvp.model.TaskUploadImgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstPresenterFactory implements Factory<TaskUploadImgContract.Model> {
  private final FirstViewModule module;

  private final Provider<TaskUploadImgModel> presenterProvider;

  public FirstPresenterFactory(FirstViewModule module,
      Provider<TaskUploadImgModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaskUploadImgContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskUploadImgContract.Model> create(FirstViewModule module,
      Provider<TaskUploadImgModel> presenterProvider) {
    return new FirstPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link FirstViewModule#providePresenter(TaskUploadImgModel)}. */
  public static TaskUploadImgContract.Model proxyProvidePresenter(
      FirstViewModule instance,
      TaskUploadImgModel presenter) {
    // Unlike get(), this path does no null check.
    return instance.providePresenter(presenter);
  }
}
