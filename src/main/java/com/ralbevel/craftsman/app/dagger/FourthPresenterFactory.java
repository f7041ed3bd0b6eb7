/*
 * Produces BlankContract.Model by taking a SimpleModel2 from the provider and passing it through
 * FourthViewModule.providePresenter, which hands it back unchanged. The factory caches nothing, so
 * every get() call asks the provider again and repeats the null check.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.BlankContract;
import com.ralbevel.craftsman.app.mvp.model.SimpleModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FourthPresenterFactory implements Factory<BlankContract.Model> {
  private final FourthViewModule module;

  private final Provider<SimpleModel2> presenterProvider;

  public FourthPresenterFactory(FourthViewModule module,
      Provider<SimpleModel2> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BlankContract.Model get() {
    // A null result from the module raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlankContract.Model> create(FourthViewModule module,
      Provider<SimpleModel2> presenterProvider) {
    return new FourthPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link FourthViewModule#providePresenter(SimpleModel2)}. */
  public static BlankContract.Model proxyProvidePresenter(
      FourthViewModule instance,
      SimpleModel2 presenter) {
    // Calls the module directly, skipping the null check that get() applies.
    return instance.providePresenter(presenter);
  }
}
