/*
 * Sets a TaskDetailPresenter on a TaskDetailCompleteActivity. The provider passed to create is
 * kept, and each injectMembers call gets a presenter from it and hands it to the shared
 * ActivityMembersInjector helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailCompleteActivityMembersInjector implements MembersInjector<TaskDetailCompleteActivity> {
  private final Provider<TaskDetailPresenter> presenterProvider;

  public TaskDetailCompleteActivityMembersInjector(Provider<TaskDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailCompleteActivity> create(Provider<TaskDetailPresenter> presenterProvider) {
    return new TaskDetailCompleteActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailCompleteActivity instance) {
    // Whether this presenter is shared with other detail screens depends on the provider's scope.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
