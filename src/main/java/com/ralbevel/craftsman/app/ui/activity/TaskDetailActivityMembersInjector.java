/*
 * Sets a TaskApplyRecordPresenter on a TaskDetailActivity. create wraps the provider, and
 * injectMembers takes one presenter from it per call and passes it to the shared injectPresenter
 * helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyRecordPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivityMembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<TaskApplyRecordPresenter> presenterProvider;

  public TaskDetailActivityMembersInjector(Provider<TaskApplyRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(Provider<TaskApplyRecordPresenter> presenterProvider) {
    return new TaskDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    // The activity is handed in already constructed, and only its presenter is set here.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
