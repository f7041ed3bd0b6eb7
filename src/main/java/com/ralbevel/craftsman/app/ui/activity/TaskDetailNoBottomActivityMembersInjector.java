/*
 * Sets a TaskDetailPresenter on a TaskDetailNoBottomActivity. create stores the provider, and
 * every injectMembers call asks it for a presenter and passes the result to the shared
 * injectPresenter helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailNoBottomActivityMembersInjector implements MembersInjector<TaskDetailNoBottomActivity> {
  private final Provider<TaskDetailPresenter> presenterProvider;

  public TaskDetailNoBottomActivityMembersInjector(Provider<TaskDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailNoBottomActivity> create(Provider<TaskDetailPresenter> presenterProvider) {
    return new TaskDetailNoBottomActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailNoBottomActivity instance) {
    // A fresh get call is made on each injection, so no presenter is kept in this class.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
