/*
 * Supplies a ReApplyAcceptanceActivity with an AcceptancePresenter, keeping one Dagger provider
 * and reading it each time injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.AcceptancePresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class ReApplyAcceptanceActivityInjector implements MembersInjector<ReApplyAcceptanceActivity> {
  private final Provider<AcceptancePresenter> presenterProvider;

  public ReApplyAcceptanceActivityInjector(Provider<AcceptancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReApplyAcceptanceActivity> create(
      Provider<AcceptancePresenter> presenterProvider) {
    return new ReApplyAcceptanceActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReApplyAcceptanceActivity instance) {
    // The presenter is fetched on every call. Because the constructor stores the provider
    // unchecked, a null one fails only here.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
