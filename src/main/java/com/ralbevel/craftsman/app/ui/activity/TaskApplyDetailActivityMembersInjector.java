/*
 * Sets the TaskApplyDetailPresenter on a TaskApplyDetailActivity. The provider is stored once at
 * construction, and each injectMembers call takes a presenter from it and passes it to the shared
 * ActivityMembersInjector helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyDetailPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskApplyDetailActivityMembersInjector implements MembersInjector<TaskApplyDetailActivity> {
  private final Provider<TaskApplyDetailPresenter> presenterProvider;

  public TaskApplyDetailActivityMembersInjector(Provider<TaskApplyDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskApplyDetailActivity> create(Provider<TaskApplyDetailPresenter> presenterProvider) {
    return new TaskApplyDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskApplyDetailActivity instance) {
    // The provider decides whether repeated calls share one presenter or get separate ones.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
