/*
 * Supplies an AppraiseActivity with a MessageDetailPresenter through Dagger's MembersInjector
 * contract, keeping one provider and reading it on demand.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.MessageDetailPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class AppraiseActivityInjector implements MembersInjector<AppraiseActivity> {
  private final Provider<MessageDetailPresenter> presenterProvider;

  public AppraiseActivityInjector(Provider<MessageDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppraiseActivity> create(
      Provider<MessageDetailPresenter> presenterProvider) {
    return new AppraiseActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppraiseActivity instance) {
    // get is called anew on every injection. The unchecked constructor means a null provider fails
    // only at this point.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
