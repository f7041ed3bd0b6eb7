/*
 * Dagger members injector that places a presenter in LibActivity's presenter field. It takes a new
 * value from the provider on each injectMembers call.
 */
package com.ralbevel.gjbaselib.base;

import dagger.MembersInjector;

import com.ralbevel.gjbaselib.mvp.IPresenter;

import javax.inject.Provider;

public final class ActivityMembersInjector<P extends IPresenter,C> implements MembersInjector<LibActivity<P,C>> {

  private final Provider<P> presenterProvider;

  public ActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter,C> MembersInjector<LibActivity<P,C>> create(
      Provider<P> presenterProvider) {
    return new ActivityMembersInjector<P,C>(presenterProvider);
  }

  @Override
  public void injectMembers(LibActivity<P,C> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends IPresenter,C> void injectPresenter(LibActivity<P,C> instance, P presenter) {
    // This writes the protected field directly, which works because the class is in the same
    // package as LibActivity.
    instance.presenter = presenter;
  }

}
