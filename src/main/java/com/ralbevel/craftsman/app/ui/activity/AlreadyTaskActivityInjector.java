/*
 * Wires an AlreadyTaskActivity with a TaskListPresenter and an AlreadyTaskAdapter taken from two
 * Dagger providers. Providers are only stored at construction. injectMembers reads each once per
 * call, setting the presenter through ActivityMembersInjector and the adapter through the shared
 * list-base setter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.adapter.AlreadyTaskAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskListPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class AlreadyTaskActivityInjector implements MembersInjector<AlreadyTaskActivity> {
  private final Provider<TaskListPresenter> presenterProvider;

  private final Provider<AlreadyTaskAdapter> adapterProvider;

  public AlreadyTaskActivityInjector(Provider<TaskListPresenter> presenterProvider,
      Provider<AlreadyTaskAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AlreadyTaskActivity> create(
      Provider<TaskListPresenter> presenterProvider,
      Provider<AlreadyTaskAdapter> adapterProvider) {
    return new AlreadyTaskActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AlreadyTaskActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Relies on AlreadyTaskActivity being a BaseListActivity whose adapter type accepts
    // AlreadyTaskAdapter. If this get throws, the activity keeps a presenter but no new adapter.
    BaseListActivityInjector.injectAdapter(instance, adapterProvider.get());
  }
}
