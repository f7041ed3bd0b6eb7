/*
 * Builds the TaskListContract.Model binding. get() takes a TaskListModel from the provider, passes
 * it to UserModule.providePresenter, and returns the result after a null check. The factory has no
 * cache, so every get() call repeats both steps.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskListContract;
import com.ralbevel.craftsman.app.mvp.model.TaskListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<TaskListContract.Model> {
  private final UserModule module;

  private final Provider<TaskListModel> presenterProvider;

  public MainPresenterFactory(UserModule module, Provider<TaskListModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaskListContract.Model get() {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListContract.Model> create(UserModule module,
      Provider<TaskListModel> presenterProvider) {
    return new MainPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link UserModule#providePresenter(TaskListModel)}. */
  public static TaskListContract.Model proxyProvidePresenter(
      UserModule instance,
      TaskListModel presenter) {
    // Makes the same module call as get(), but without the null check.
    return instance.providePresenter(presenter);
  }
}
