/*
 * Sets the ProfilePresenter on a SettingActivity. create wraps one provider, and injectMembers
 * asks it for a presenter and gives that to the shared helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.ProfilePresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public SettingActivityMembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<ProfilePresenter> presenterProvider) {
    return new SettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A presenter is fetched on every call, so each activity injected here gets whatever the
    // provider returns at that moment.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
