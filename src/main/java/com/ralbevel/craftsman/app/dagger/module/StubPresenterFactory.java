/*
 * Factory that produces StubContract.Model by taking a SimpleModel from its provider, passing it
 * through StubModule.providePresenter and rejecting null. create wraps a module and a provider.
 * proxyProvidePresenter calls the module with a model the caller already has, skipping both the
 * provider and the check.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.SimpleModel;
import com.ralbevel.craftsman.app.mvp.contract.StubContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StubPresenterFactory implements Factory<StubContract.Model> {
  private final StubModule module;

  private final Provider<SimpleModel> presenterProvider;

  public StubPresenterFactory(
      StubModule module, Provider<SimpleModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StubContract.Model get() {
    // On each call the provider runs first, then the module. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StubContract.Model> create(
      StubModule module, Provider<SimpleModel> presenterProvider) {
    return new StubPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link StubModule#providePresenter(SimpleModel)}. */
  public static StubContract.Model proxyProvidePresenter(
      StubModule instance, SimpleModel model) {
    return instance.providePresenter(model);
  }
}
