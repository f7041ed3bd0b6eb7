/*
 * Generic injector for any BaseActivity, setting only its presenter. The type parameter ties the
 * provider to the activity's presenter type, so a mismatched pair fails at compile time.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;
import com.ralbevel.gjbaselib.mvp.BasePresenter;

import javax.inject.Provider;

public final class BaseActivityInjector<P extends BasePresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseActivityInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseActivityInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // The presenter is fetched on each call. A null provider, which the constructor accepts,
    // throws a NullPointerException here.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
