/*
 * Gives an Address1Activity its presenter and its list adapter. create wraps the two providers,
 * and injectMembers takes one instance from each and passes it to the shared injector helpers,
 * presenter first and then adapter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import com.ralbevel.craftsman.app.adapter.Address1Adapter;
import com.ralbevel.craftsman.app.mvp.presenter.Address1Presenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Address1ActivityMembersInjector implements MembersInjector<Address1Activity> {
  private final Provider<Address1Presenter> presenterProvider;
  private final Provider<Address1Adapter> adapterProvider;

  public Address1ActivityMembersInjector(Provider<Address1Presenter> presenterProvider, Provider<Address1Adapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Address1Activity> create(Provider<Address1Presenter> presenterProvider, Provider<Address1Adapter> adapterProvider) {
    return new Address1ActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Address1Activity instance) {
    // Each get call may return a new or a shared instance, depending on how the provider is
    // scoped, so injecting the same activity twice can replace the objects it received before.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseListActivityInjector.injectAdapter(instance, adapterProvider.get());
  }
}
