/*
 * Supplies EmptyContract.View2 by calling getView on the stored EmptyModule. get forwards to
 * provideView, so each call returns that module's view.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.EmptyContract;
import dagger.internal.Factory;

public final class EmptyModule_GetViewFactory implements Factory<EmptyContract.View2> {
  private final EmptyModule module;

  public EmptyModule_GetViewFactory(EmptyModule module) {
    this.module = module;
  }

  @Override
  public EmptyContract.View2 get() {
    return provideView();
  }

  public EmptyContract.View2 provideView() {
    // Fails fast with NullPointerException and this message if the module's view is null.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract.View2> create(EmptyModule module) {
    return new EmptyModule_GetViewFactory(module);
  }

  /** Proxies {@link EmptyModule#getView()}. */
  public static EmptyContract.View2 provideViewProxy(EmptyModule instance) {
    return instance.getView();
  }
}
