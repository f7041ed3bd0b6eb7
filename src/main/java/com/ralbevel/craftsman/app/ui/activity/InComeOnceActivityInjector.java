package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.PlaceholderPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

/**
 * Injects a PlaceholderPresenter into an InComeOnceActivity. Only the presenter is set, and the
 * provider is asked for it on every injectMembers call.
 */
public final class InComeOnceActivityInjector implements MembersInjector<InComeOnceActivity> {
  private final Provider<PlaceholderPresenter> presenterProvider;

  public InComeOnceActivityInjector(Provider<PlaceholderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InComeOnceActivity> create(
      Provider<PlaceholderPresenter> presenterProvider) {
    return new InComeOnceActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InComeOnceActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
