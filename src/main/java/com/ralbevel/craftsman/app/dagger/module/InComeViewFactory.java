/*
 * Factory for InComeContract.ListView that returns the view kept by an InComeModule. The view is
 * null-checked in get() but not in proxyProvideView.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.contract.InComeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InComeViewFactory implements Factory<InComeContract.ListView> {
  private final InComeModule module;

  public InComeViewFactory(InComeModule module) {
    this.module = module;
  }

  @Override
  public InComeContract.ListView get() {
    // If the module was built around a null view, this throws NullPointerException carrying the
    // message below. Otherwise it returns the same reference each time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InComeContract.ListView> create(InComeModule module) {
    return new InComeViewFactory(module);
  }

  /** Proxies {@link InComeModule#provideView()}. */
  public static InComeContract.ListView proxyProvideView(InComeModule instance) {
    return instance.provideView();
  }
}
