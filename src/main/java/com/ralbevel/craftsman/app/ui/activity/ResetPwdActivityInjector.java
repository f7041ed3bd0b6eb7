package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.LoginPresenter3;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

/**
 * Injects a LoginPresenter3 into a ResetPwdActivity through the shared presenter setter. Each
 * injectMembers call asks the provider again.
 */
public final class ResetPwdActivityInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<LoginPresenter3> presenterProvider;

  public ResetPwdActivityInjector(Provider<LoginPresenter3> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<LoginPresenter3> presenterProvider) {
    return new ResetPwdActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
