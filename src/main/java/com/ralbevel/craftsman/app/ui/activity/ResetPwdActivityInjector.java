/*
 * Supplies a ResetPwdActivity with its ResetPwdPresenter, keeping one Dagger provider and reading
 * it each time injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.ResetPwdPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivityInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<ResetPwdPresenter> presenterProvider;

  public ResetPwdActivityInjector(Provider<ResetPwdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<ResetPwdPresenter> presenterProvider) {
    return new ResetPwdActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    // get runs once per injection. Since the constructor checks nothing, a null provider throws a
    // NullPointerException here.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
