/*
 * Sets a TaskDetailPresenter on a TaskDetailUntreatedActivity. The provider given to create is
 * stored, and injectMembers fetches one presenter per call and passes it to the shared
 * ActivityMembersInjector helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailUntreatedActivityMembersInjector implements MembersInjector<TaskDetailUntreatedActivity> {
  private final Provider<TaskDetailPresenter> presenterProvider;

  public TaskDetailUntreatedActivityMembersInjector(Provider<TaskDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailUntreatedActivity> create(Provider<TaskDetailPresenter> presenterProvider) {
    return new TaskDetailUntreatedActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailUntreatedActivity instance) {
    // The provider's scope decides whether repeated injections get the same presenter.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
