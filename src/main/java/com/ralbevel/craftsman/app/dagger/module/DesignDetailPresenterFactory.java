/*
 * Factory that yields DesignDetailContract.Model by fetching a DesignDetailModel from the provider
 * and handing it to DesignDetailModule.providePresenter. create builds a factory around the module
 * and provider. proxyProvidePresenter bypasses both the provider and the null check, calling the
 * module method with a model the caller supplies.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.DesignDetailModel;
import com.ralbevel.craftsman.app.mvp.contract.DesignDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DesignDetailPresenterFactory implements Factory<DesignDetailContract.Model> {
  private final DesignDetailModule module;

  private final Provider<DesignDetailModel> presenterProvider;

  public DesignDetailPresenterFactory(
      DesignDetailModule module, Provider<DesignDetailModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DesignDetailContract.Model get() {
    // Each call resolves the provider again before the module method runs. A null result throws
    // NullPointerException with the message shown rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DesignDetailContract.Model> create(
      DesignDetailModule module, Provider<DesignDetailModel> presenterProvider) {
    return new DesignDetailPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link DesignDetailModule#providePresenter(DesignDetailModel)}. */
  public static DesignDetailContract.Model proxyProvidePresenter(
      DesignDetailModule instance, DesignDetailModel model) {
    return instance.providePresenter(model);
  }
}
