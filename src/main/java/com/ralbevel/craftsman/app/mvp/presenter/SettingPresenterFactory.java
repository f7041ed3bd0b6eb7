/*
 * A Dagger-style factory that builds Address1Presenter from providers of the address-list
 * contract's model and its ListView view, in the same shape as the other presenter factories here.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.AddressListContract;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<Address1Presenter> {
  private final Provider<AddressListContract.Model> model;
  private final Provider<AddressListContract.ListView> view;

  public SettingPresenterFactory(Provider<AddressListContract.Model> model, Provider<AddressListContract.ListView> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public Address1Presenter get() {
    // A new presenter is constructed on every get call, and both providers are read each time.
    return  createPresenter();
  }

  public  Address1Presenter createPresenter() {
    return new Address1Presenter(model.get(), view.get());
  }

  /**
   * Reading the providers is put off until get or createPresenter is called.
   */
  public static Factory<Address1Presenter> create(Provider<AddressListContract.Model> model, Provider<AddressListContract.ListView> view) {
    return new SettingPresenterFactory( model,  view);
  }


  /**
   * Skips the providers and uses the given model and view directly.
   */
  public static Address1Presenter newPresenter(AddressListContract.Model model, AddressListContract.ListView view){
    return new Address1Presenter( model,  view);
 }
}
