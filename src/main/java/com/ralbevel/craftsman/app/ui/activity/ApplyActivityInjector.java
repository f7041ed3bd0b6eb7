/*
 * Supplies an ApplyActivity with its TaskUploadPresenter, read from a stored Dagger provider each
 * time injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.TaskUploadPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class ApplyActivityInjector implements MembersInjector<ApplyActivity> {
  private final Provider<TaskUploadPresenter> presenterProvider;

  public ApplyActivityInjector(Provider<TaskUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyActivity> create(
      Provider<TaskUploadPresenter> presenterProvider) {
    return new ApplyActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyActivity instance) {
    // A null provider passes the constructor unchecked and only fails here with a
    // NullPointerException.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
