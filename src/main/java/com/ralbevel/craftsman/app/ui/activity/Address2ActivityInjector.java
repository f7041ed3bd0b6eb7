/*
 * Wires an Address2Activity with an AddressListPresenter and a CityAdapter taken from two Dagger
 * providers. The constructor and the static create factory only store the providers and fetch
 * nothing. injectMembers asks each provider once per call, hands the presenter to
 * ActivityMembersInjector and the adapter to the shared list-screen setter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.adapter.CityAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.AddressListPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class Address2ActivityInjector implements MembersInjector<Address2Activity> {
  private final Provider<AddressListPresenter> presenterProvider;

  private final Provider<CityAdapter> adapterProvider;

  public Address2ActivityInjector(Provider<AddressListPresenter> presenterProvider,
      Provider<CityAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Address2Activity> create(
      Provider<AddressListPresenter> presenterProvider, Provider<CityAdapter> adapterProvider) {
    return new Address2ActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Address2Activity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Reusing BaseListActivityInjector.injectAdapter compiles only while Address2Activity is a
    // BaseListActivity whose adapter type accepts CityAdapter. If this get throws, the presenter
    // above is already set.
    BaseListActivityInjector.injectAdapter(instance, adapterProvider.get());
  }
}
