package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.InComeOncePresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

/**
 * Injects an InComeOncePresenter into an InComeOnceActivity. Only the presenter is set, and the
 * provider is asked for it on every injectMembers call.
 */
public final class InComeOnceActivityInjector implements MembersInjector<InComeOnceActivity> {
  private final Provider<InComeOncePresenter> presenterProvider;

  public InComeOnceActivityInjector(Provider<InComeOncePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InComeOnceActivity> create(
      Provider<InComeOncePresenter> presenterProvider) {
    return new InComeOnceActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InComeOnceActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
