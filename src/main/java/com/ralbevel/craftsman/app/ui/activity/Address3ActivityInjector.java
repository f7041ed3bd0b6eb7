/*
 * Wires an Address3Activity with an AddressChoosePresenter and a DistrictAdapter from two Dagger
 * providers. Neither the constructor nor create fetches anything. Each injectMembers call asks
 * both providers once, presenter first, then adapter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.adapter.DistrictAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.AddressChoosePresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class Address3ActivityInjector implements MembersInjector<Address3Activity> {
  private final Provider<AddressChoosePresenter> presenterProvider;

  private final Provider<DistrictAdapter> adapterProvider;

  public Address3ActivityInjector(Provider<AddressChoosePresenter> presenterProvider,
      Provider<DistrictAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Address3Activity> create(
      Provider<AddressChoosePresenter> presenterProvider,
      Provider<DistrictAdapter> adapterProvider) {
    return new Address3ActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Address3Activity instance) {
    // The constructor stores providers without checks, so a null provider fails only here, as a
    // NullPointerException when injection runs.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Goes through the generic list-base setter, which requires Address3Activity to be a
    // BaseListActivity whose adapter type accepts DistrictAdapter.
    BaseListActivityInjector.injectAdapter(instance, adapterProvider.get());
  }
}
