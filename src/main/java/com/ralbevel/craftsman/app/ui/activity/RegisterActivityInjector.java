package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.LoginPresenter2;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

/**
 * Injects a LoginPresenter2 into a RegisterActivity. The provider is stored unchecked and
 * resolved once per injectMembers call.
 */
public final class RegisterActivityInjector implements MembersInjector<RegisterActivity> {
  private final Provider<LoginPresenter2> presenterProvider;

  public RegisterActivityInjector(Provider<LoginPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<LoginPresenter2> presenterProvider) {
    return new RegisterActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
