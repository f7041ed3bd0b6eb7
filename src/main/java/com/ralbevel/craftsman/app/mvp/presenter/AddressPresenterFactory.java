/*
 * Dagger factory that builds an AddressListPresenter, which is wired to the Address2ListContract
 * model and view. get reads both providers on every call, and the factory keeps no instance of its
 * own.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.Address2ListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressPresenterFactory
    implements Factory<AddressListPresenter> {
  /**
   * Supplies the model for each presenter built by get.
   */
  private final Provider<Address2ListContract.Model> modelProvider;

  /**
   * Supplies the list view for each presenter built by get.
   */
  private final Provider<Address2ListContract.ListView> viewProvider;

  public AddressPresenterFactory(
      Provider<Address2ListContract.Model> modelProvider,
      Provider<Address2ListContract.ListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Each call builds a separate presenter, and nothing is cached here.
    return new AddressListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<AddressListPresenter> create(
      Provider<Address2ListContract.Model> modelProvider,
      Provider<Address2ListContract.ListView> viewProvider) {
    // Static entry point that wraps the providers in a new factory.
    return new AddressPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Proxies {@link AddressListPresenter#AddressListPresenter(Address2ListContract.Model,
   * Address2ListContract.ListView)}.
   */
  public static AddressListPresenter newAddressListPresenter(
          Address2ListContract.Model model, Address2ListContract.ListView rootView) {
    // Builds the presenter straight from given instances, with no providers involved.
    return new AddressListPresenter(model, rootView);
  }
}
