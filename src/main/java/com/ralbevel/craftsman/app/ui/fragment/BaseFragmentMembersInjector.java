/*
 * Dagger members injector that sets a BaseFragment's presenter: each injectMembers call takes one
 * presenter from the provider and passes it, with the fragment, to
 * FragmentMembersInjector.injectPresenter.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import com.ralbevel.gjbaselib.base.FragmentMembersInjector;
import com.ralbevel.gjbaselib.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseFragmentMembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> presenterProvider;

  public BaseFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(Provider<P> presenterProvider) {
    return new BaseFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // get() runs on every injection, so the provider's binding scope decides whether fragments
    // share a presenter.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
