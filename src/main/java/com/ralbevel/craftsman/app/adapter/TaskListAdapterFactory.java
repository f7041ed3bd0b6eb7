/*
 * Dagger factory for TaskListAdapter. get() builds the adapter with its no-arg constructor, then
 * fills its presenter field from the provider through the members injector. Each get() asks the
 * provider for a presenter. newInstance skips that step and leaves presenter unset.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.presenter.HomePresenter;

import javax.inject.Provider;

public final class TaskListAdapterFactory implements dagger.internal.Factory<TaskListAdapter> {
  private final Provider<HomePresenter> presenterProvider;

  public TaskListAdapterFactory(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaskListAdapter get() {
    TaskListAdapter instance = new TaskListAdapter();
    // The presenter is set after construction because the adapter receives it as a field, not as a
    // constructor argument.
    TaskListAdapterMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static dagger.internal.Factory<TaskListAdapter> create(
      Provider<HomePresenter> presenterProvider) {
    return new TaskListAdapterFactory(presenterProvider);
  }

  public static TaskListAdapter newInstance() {
    return new TaskListAdapter();
  }
}
