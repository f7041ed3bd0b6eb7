/*
 * Factory for ConstructionListContract.View2 that returns whatever view the given
 * ConstructionListModule was built with. get() puts the view through a null check, while
 * proxyProvideView returns the same value unchecked.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.contract.ConstructionListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstructionListViewFactory implements Factory<ConstructionListContract.View2> {
  private final ConstructionListModule module;

  public ConstructionListViewFactory(ConstructionListModule module) {
    this.module = module;
  }

  @Override
  public ConstructionListContract.View2 get() {
    // If the module was constructed with a null view, this throws NullPointerException carrying
    // the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConstructionListContract.View2> create(ConstructionListModule module) {
    return new ConstructionListViewFactory(module);
  }

  /** Proxies {@link ConstructionListModule#provideView()}. */
  public static ConstructionListContract.View2 proxyProvideView(ConstructionListModule instance) {
    return instance.provideView();
  }
}
