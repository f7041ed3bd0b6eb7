/*
 * Factory for BlankContract.View2 that reads the view from a FourthViewModule. get() calls
 * module.getView() and rejects null, while the static proxy returns the same call's result without
 * that check.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.dagger.FourthViewModule;
import com.ralbevel.craftsman.app.mvp.contract.BlankContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlankViewFactory implements Factory<BlankContract.View2> {
  private final FourthViewModule module;

  public BlankViewFactory(FourthViewModule module) {
    this.module = module;
  }

  @Override
  public BlankContract.View2 get() {
    // Throws NullPointerException with this message when getView() returns null, instead of
    // handing null to the injection site.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlankContract.View2> create(FourthViewModule module) {
    return new BlankViewFactory(module);
  }

  /** Proxies {@link FourthViewModule#getView()}. */
  public static BlankContract.View2 proxyProvideView(FourthViewModule instance) {
    return instance.getView();
  }
}
