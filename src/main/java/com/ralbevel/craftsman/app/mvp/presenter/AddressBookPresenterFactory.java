/*
 * Dagger factory that builds AddressBookPresenter from a model provider and a view provider; get
 * and createPresenter build a new presenter on every call, while the static
 * newAddressBookPresenter takes ready instances and skips the providers.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.AddressBookContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressBookPresenterFactory implements Factory<AddressBookPresenter> {
  private final Provider<AddressBookContract.AddressBookContractModel> modelProvider;
  private final Provider<AddressBookContract.AddressBookContractView> viewProvider;

  public AddressBookPresenterFactory(Provider<AddressBookContract.AddressBookContractModel> modelProvider, Provider<AddressBookContract.AddressBookContractView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddressBookPresenter get() {
    return createPresenter();
  }

  /**
   * Asks both providers for their values at call time, so each presenter gets whatever model and
   * view they supply at that moment.
   */
  public AddressBookPresenter createPresenter() {
    return new AddressBookPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<AddressBookPresenter> create(Provider<AddressBookContract.AddressBookContractModel> modelProvider, Provider<AddressBookContract.AddressBookContractView> viewProvider) {
        return new AddressBookPresenterFactory(modelProvider, viewProvider);
    }

  public static AddressBookPresenter newAddressBookPresenter(AddressBookContract.AddressBookContractModel model, AddressBookContract.AddressBookContractView view) {
        return new AddressBookPresenter(model, view);
    }
}
