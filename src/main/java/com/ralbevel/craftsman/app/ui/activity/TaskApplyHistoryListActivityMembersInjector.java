/*
 * Fills a TaskApplyHistoryListActivity with a TaskApplyInfoPresenter and a
 * TaskApplyHistoryAdapter. create stores both providers, and injectMembers fetches one object from
 * each: the presenter goes through the activity-level helper and the adapter through the
 * list-activity helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.adapter.TaskApplyHistoryAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyInfoPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskApplyHistoryListActivityMembersInjector implements MembersInjector<TaskApplyHistoryListActivity> {
  private final Provider<TaskApplyInfoPresenter> presenterProvider;
  private final Provider<TaskApplyHistoryAdapter> adapterProvider;

  public TaskApplyHistoryListActivityMembersInjector(Provider<TaskApplyInfoPresenter> presenterProvider, Provider<TaskApplyHistoryAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TaskApplyHistoryListActivity> create(Provider<TaskApplyInfoPresenter> presenterProvider, Provider<TaskApplyHistoryAdapter> adapterProvider) {
    return new TaskApplyHistoryListActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TaskApplyHistoryListActivity instance) {
    // The presenter is injected before the adapter, so the activity holds its presenter by the
    // time the adapter is assigned.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter comes from its own provider, separate from the presenter.
    BaseListActivityInjector.injectAdapter(instance, adapterProvider.get());
  }
}
