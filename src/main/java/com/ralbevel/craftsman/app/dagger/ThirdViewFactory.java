/*
 * Exposes the view held by a ThirdViewModule through a null-checked get(). A static proxy returns
 * the same view without that check.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.AuthenticationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AuthenticationContract.AuthenticationView held by ThirdViewModule.
 */
public final class ThirdViewFactory implements Factory<AuthenticationContract.AuthenticationView> {
  private final ThirdViewModule module;

  public ThirdViewFactory(ThirdViewModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationContract.AuthenticationView get() {
    // A null view stored in the module makes this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationContract.AuthenticationView> create(ThirdViewModule module) {
    return new ThirdViewFactory(module);
  }

  /** Proxies {@link ThirdViewModule#getView()}. */
  public static AuthenticationContract.AuthenticationView proxyGetView(ThirdViewModule instance) {
    // Passes the module's view back unchanged, null included.
    return instance.getView();
  }
}
