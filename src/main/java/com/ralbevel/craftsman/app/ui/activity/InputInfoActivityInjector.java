/*
 * Supplies an InputInfoActivity with a ShopPresenter, read from a stored Dagger provider each time
 * injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.ShopPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class InputInfoActivityInjector implements MembersInjector<InputInfoActivity> {
  private final Provider<ShopPresenter> presenterProvider;

  public InputInfoActivityInjector(Provider<ShopPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputInfoActivity> create(
      Provider<ShopPresenter> presenterProvider) {
    return new InputInfoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputInfoActivity instance) {
    // get runs once per call. A null provider passes the constructor and fails here with a
    // NullPointerException.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
