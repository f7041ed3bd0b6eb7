/*
 * Supplies an AgainApplyActivity with its TaskApplyPresenter through Dagger's MembersInjector
 * contract, storing one provider and reading it on demand.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class AgainApplyActivityInjector implements MembersInjector<AgainApplyActivity> {
  private final Provider<TaskApplyPresenter> presenterProvider;

  public AgainApplyActivityInjector(Provider<TaskApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgainApplyActivity> create(
      Provider<TaskApplyPresenter> presenterProvider) {
    return new AgainApplyActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgainApplyActivity instance) {
    // get runs on each injectMembers call. The constructor never checks the provider, so a null
    // provider surfaces here as a NullPointerException.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
