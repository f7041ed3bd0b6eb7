/*
 * Supplies the TaskListContract.ListView that a UserModule returns from getView, and turns a null
 * view into an exception.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<TaskListContract.ListView> {
  private final UserModule module;

  public MainViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public TaskListContract.ListView get() {
    // A null from getView becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListContract.ListView> create(UserModule module) {
    return new MainViewFactory(module);
  }

  /** Proxies {@link UserModule#getView()}. */
  public static TaskListContract.ListView proxyGetView(UserModule instance) {
    // Returns the module's view as is, null included.
    return instance.getView();
  }
}
