/*
 * Sets the FeedbackPresenter on a SignOutActivity. The static create method wraps the provider,
 * and injectMembers pulls one presenter from it and passes that to injectPresenter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.FeedbackPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutActivityMembersInjector implements MembersInjector<SignOutActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public SignOutActivityMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignOutActivity> create(Provider<FeedbackPresenter> presenterProvider) {
    return new SignOutActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignOutActivity instance) {
    // Nothing is cached in this class, so each call asks the provider again.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
