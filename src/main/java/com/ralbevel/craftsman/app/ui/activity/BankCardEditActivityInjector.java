package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.PlaceholderPresenter2;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

/**
 * Injects a PlaceholderPresenter2 into a BankCardEditActivity. The presenter is the only member
 * set, and the provider is asked for it anew on each injectMembers call.
 */
public final class BankCardEditActivityInjector implements MembersInjector<BankCardEditActivity> {
  private final Provider<PlaceholderPresenter2> presenterProvider;

  public BankCardEditActivityInjector(Provider<PlaceholderPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardEditActivity> create(
      Provider<PlaceholderPresenter2> presenterProvider) {
    return new BankCardEditActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankCardEditActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
