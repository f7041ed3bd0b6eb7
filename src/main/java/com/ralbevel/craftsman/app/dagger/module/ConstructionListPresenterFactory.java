/*
 * Factory that produces ConstructionListContract.Model by taking a ConstructionListModel from its
 * provider and passing it through ConstructionListModule.providePresenter. get() does this on
 * every call and null-checks the result. create wraps the two inputs in a new factory, and the
 * static proxy calls the module method directly with a model the caller already holds.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.ConstructionListModel;
import com.ralbevel.craftsman.app.mvp.contract.ConstructionListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConstructionListPresenterFactory implements Factory<ConstructionListContract.Model> {
  private final ConstructionListModule module;

  private final Provider<ConstructionListModel> presenterProvider;

  public ConstructionListPresenterFactory(
      ConstructionListModule module, Provider<ConstructionListModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConstructionListContract.Model get() {
    // The provider is asked first on each call, so that binding decides whether repeated calls
    // share one instance. A null from providePresenter raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConstructionListContract.Model> create(
      ConstructionListModule module, Provider<ConstructionListModel> presenterProvider) {
    return new ConstructionListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ConstructionListModule#providePresenter(ConstructionListModel)}. */
  public static ConstructionListContract.Model proxyProvidePresenter(
      ConstructionListModule instance, ConstructionListModel model) {
    return instance.providePresenter(model);
  }
}
