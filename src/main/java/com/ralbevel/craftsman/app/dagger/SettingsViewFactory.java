/*
 * Supplies the Address3ListContract.ListView held by a SettingsModule to Dagger, with get()
 * forwarding to getView().
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.Address3ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewFactory implements Factory<Address3ListContract.ListView> {
  private final SettingsModule module;

  public SettingsViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Address3ListContract.ListView get() {
    return getView();
  }

  public Address3ListContract.ListView getView() {
    // Throws NullPointerException when the SettingsModule was built with a null view; proxyGetView
    // returns the same value unchecked.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Address3ListContract.ListView> create(SettingsModule module) {
    return new SettingsViewFactory(module);
  }

  public static Address3ListContract.ListView proxyGetView(SettingsModule module) {
    return module.getView();
  }
}
