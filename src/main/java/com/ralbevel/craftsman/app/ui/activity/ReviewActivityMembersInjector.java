/*
 * Sets the LifecyclePresenter on a ReviewActivity. create wraps the provider, and each
 * injectMembers call fetches one presenter and passes it to the shared injectPresenter helper.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.mvp.presenter.LifecyclePresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewActivityMembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<LifecyclePresenter> presenterProvider;

  public ReviewActivityMembersInjector(Provider<LifecyclePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewActivity> create(Provider<LifecyclePresenter> presenterProvider) {
    return new ReviewActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    // This works on an activity that already exists, so the presenter is set after construction,
    // not during it.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
