/*
 * Factory for StubContract.View2 that returns the view held by a StubModule. get() null-checks the
 * view; proxyProvideView does not.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.contract.StubContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StubViewFactory implements Factory<StubContract.View2> {
  private final StubModule module;

  public StubViewFactory(StubModule module) {
    this.module = module;
  }

  @Override
  public StubContract.View2 get() {
    // Throws NullPointerException with this message if the module's view is null, instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StubContract.View2> create(StubModule module) {
    return new StubViewFactory(module);
  }

  /** Proxies {@link StubModule#provideView()}. */
  public static StubContract.View2 proxyProvideView(StubModule instance) {
    return instance.provideView();
  }
}
