/*
 * Supplies a BankCardEditActivity with its BankCardEditPresenter, read from a stored Dagger
 * provider whenever injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.BankCardEditPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class BankCardEditActivityInjector implements MembersInjector<BankCardEditActivity> {
  private final Provider<BankCardEditPresenter> presenterProvider;

  public BankCardEditActivityInjector(Provider<BankCardEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardEditActivity> create(
      Provider<BankCardEditPresenter> presenterProvider) {
    return new BankCardEditActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankCardEditActivity instance) {
    // The provider is asked once per call. A null provider is not rejected at construction and
    // only fails here.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
