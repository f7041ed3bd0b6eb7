/*
 * Supplies AcceptanceContract.View to Dagger by asking the AcceptanceModule it was built with. get
 * forwards to provideView, so every call returns the view that the module holds.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;
import dagger.internal.Factory;

public final class AcceptanceModule_GetViewFactory implements Factory<AcceptanceContract.View> {
  private final AcceptanceModule module;

  public AcceptanceModule_GetViewFactory(AcceptanceModule module) {
    this.module = module;
  }

  @Override
  public AcceptanceContract.View get() {
    return provideView();
  }

  public AcceptanceContract.View provideView() {
    // checkNotNull throws NullPointerException with this message if the module holds a null view,
    // so the failure shows at injection time.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AcceptanceContract.View> create(AcceptanceModule module) {
    return new AcceptanceModule_GetViewFactory(module);
  }

  /** Proxies {@link AcceptanceModule#getView()}. */
  public static AcceptanceContract.View provideViewProxy(AcceptanceModule instance) {
    return instance.getView();
  }
}
