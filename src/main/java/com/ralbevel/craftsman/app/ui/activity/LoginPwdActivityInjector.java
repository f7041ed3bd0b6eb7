/*
 * Supplies a LoginPwdActivity with an AccountLoginPresenter through Dagger's MembersInjector
 * contract, storing one provider and reading it on demand.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.AccountLoginPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class LoginPwdActivityInjector implements MembersInjector<LoginPwdActivity> {
  private final Provider<AccountLoginPresenter> presenterProvider;

  public LoginPwdActivityInjector(Provider<AccountLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginPwdActivity> create(
      Provider<AccountLoginPresenter> presenterProvider) {
    return new LoginPwdActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginPwdActivity instance) {
    // Each injectMembers call fetches the presenter again. The constructor does no check, so a
    // null provider fails at this call.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
