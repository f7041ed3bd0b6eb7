/*
 * Sets TaskListAdapter's package-visible presenter field. injectMembers takes the value from the
 * stored provider, and the static injectPresenter takes it directly. The factory calls
 * injectPresenter. The direct field assignment works only because both classes share a package and
 * the field has no access modifier.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.presenter.HomePresenter;

import javax.inject.Provider;

public final class TaskListAdapterMembersInjector implements dagger.MembersInjector<TaskListAdapter> {
  private final Provider<HomePresenter> presenterProvider;

  public TaskListAdapterMembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<TaskListAdapter> create(
      Provider<HomePresenter> presenterProvider) {
    return new TaskListAdapterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskListAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskListAdapter instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
