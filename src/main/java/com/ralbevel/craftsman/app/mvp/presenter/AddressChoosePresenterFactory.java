/*
 * Dagger factory that builds an AddressChoosePresenter from a model provider and a view provider.
 * get reads both providers on every call, and this class caches nothing itself.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.Address3ListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressChoosePresenterFactory
    implements Factory<AddressChoosePresenter> {
  /**
   * Supplies the model passed to each presenter built by get.
   */
  private final Provider<Address3ListContract.Model> modelProvider;

  /**
   * Supplies the list view passed to each presenter built by get.
   */
  private final Provider<Address3ListContract.ListView> viewProvider;

  public AddressChoosePresenterFactory(
      Provider<Address3ListContract.Model> modelProvider,
      Provider<Address3ListContract.ListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressChoosePresenter get() {
    // Each call builds a new presenter from fresh provider values.
    return new AddressChoosePresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<AddressChoosePresenter> create(
      Provider<Address3ListContract.Model> modelProvider,
      Provider<Address3ListContract.ListView> viewProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new AddressChoosePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Proxies {@link AddressChoosePresenter#AddressChoosePresenter(Address3ListContract.Model,
   * Address3ListContract.ListView)}.
   */
  public static AddressChoosePresenter newAddressChoosePresenter(
      Address3ListContract.Model model, Address3ListContract.ListView rootView) {
    // Builds a presenter directly from instances, bypassing the providers.
    return new AddressChoosePresenter(model, rootView);
  }
}
