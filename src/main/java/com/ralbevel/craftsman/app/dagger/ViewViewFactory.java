/*
 * Supplies the Address2ListContract.ListView held by a ViewModule10 to Dagger, with get()
 * forwarding to getView().
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.Address2ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewViewFactory implements Factory<Address2ListContract.ListView> {
  private final ViewModule10 module;

  public ViewViewFactory(ViewModule10 module) {
    this.module = module;
  }

  @Override
  public Address2ListContract.ListView get() {
    return getView();
  }

  public Address2ListContract.ListView getView() {
    // Throws NullPointerException when the ViewModule10 was built with a null view; proxyGetView
    // returns it unchecked.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Address2ListContract.ListView> create(ViewModule10 module) {
    return new ViewViewFactory(module);
  }

  public static Address2ListContract.ListView proxyGetView(ViewModule10 module) {
    return module.getView();
  }
}
