/*
 * Supplies an AuthenticationActivity with an IdentitySubmitPresenter, storing one Dagger provider
 * at construction and reading it when injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.IdentitySubmitPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivityInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<IdentitySubmitPresenter> presenterProvider;

  public AuthenticationActivityInjector(Provider<IdentitySubmitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<IdentitySubmitPresenter> presenterProvider) {
    return new AuthenticationActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // Each injectMembers call asks the provider again. A null provider, accepted by the
    // constructor, throws a NullPointerException here.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
