/*
 * Sets a TaskDetailPresenter on a TaskDetailWorkingActivity. create wraps the provider, and each
 * injectMembers call fetches one presenter and gives it to the shared injectPresenter helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailWorkingActivityMembersInjector implements MembersInjector<TaskDetailWorkingActivity> {
  private final Provider<TaskDetailPresenter> presenterProvider;

  public TaskDetailWorkingActivityMembersInjector(Provider<TaskDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailWorkingActivity> create(Provider<TaskDetailPresenter> presenterProvider) {
    return new TaskDetailWorkingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailWorkingActivity instance) {
    // Only the presenter is injected, because this activity takes no adapter.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
