/*
 * Supplies AddressListContract.ListView by calling provideView on an AddressListModule, which is
 * imported from the app.dagger.module package rather than this one. get simply forwards to the
 * instance method provideView.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.AddressListContract;
import com.ralbevel.craftsman.app.dagger.module.AddressListModule;
import dagger.internal.Factory;

public final class AddressListModule_ProvideViewFactory implements Factory<AddressListContract.ListView> {
  private final AddressListModule module;

  public AddressListModule_ProvideViewFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressListContract.ListView get() {
    return provideView();
  }

  public AddressListContract.ListView provideView() {
    // Throws NullPointerException with this message when the module yields null, instead of
    // injecting a null ListView.
    return checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListContract.ListView> create(AddressListModule module) {
    return new AddressListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddressListModule#provideView()}. */
  public static AddressListContract.ListView provideViewProxy(AddressListModule instance) {
    return instance.provideView();
  }
}
