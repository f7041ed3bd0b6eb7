/*
 * Sets the TaskStartApplyPresenter on a TaskStartApplyActivity. create wraps the provider, and
 * injectMembers fetches one presenter and passes it to the shared injectPresenter helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.TaskStartApplyPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskStartApplyActivityMembersInjector implements MembersInjector<TaskStartApplyActivity> {
  private final Provider<TaskStartApplyPresenter> presenterProvider;

  public TaskStartApplyActivityMembersInjector(Provider<TaskStartApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskStartApplyActivity> create(Provider<TaskStartApplyPresenter> presenterProvider) {
    return new TaskStartApplyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskStartApplyActivity instance) {
    // This sets the presenter field that the activity's initData then calls loadData on.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
