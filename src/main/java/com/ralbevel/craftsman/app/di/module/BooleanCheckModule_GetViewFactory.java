/*
 * Supplies BooleanCheckContract.View2 by delegating to getView on the BooleanCheckModule it was
 * created with. get and provideView both yield the single view stored in that module.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.BooleanCheckContract;
import dagger.internal.Factory;

public final class BooleanCheckModule_GetViewFactory implements Factory<BooleanCheckContract.View2> {
  private final BooleanCheckModule module;

  public BooleanCheckModule_GetViewFactory(BooleanCheckModule module) {
    this.module = module;
  }

  @Override
  public BooleanCheckContract.View2 get() {
    return provideView();
  }

  public BooleanCheckContract.View2 provideView() {
    // A null view from the module triggers NullPointerException with this message instead of
    // reaching the injected field.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanCheckContract.View2> create(BooleanCheckModule module) {
    return new BooleanCheckModule_GetViewFactory(module);
  }

  /** Proxies {@link BooleanCheckModule#getView()}. */
  public static BooleanCheckContract.View2 provideViewProxy(BooleanCheckModule instance) {
    return instance.getView();
  }
}
