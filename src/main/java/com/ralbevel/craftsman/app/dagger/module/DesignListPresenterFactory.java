/*
 * Factory that turns a provided DesignModel into DesignListContract.Model through
 * DesignListModule.providePresenter. get() fetches the model, calls the module and null-checks the
 * result. create pairs a module with a provider, and proxyProvidePresenter calls the module
 * directly without the check.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.DesignModel;
import com.ralbevel.craftsman.app.mvp.contract.DesignListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DesignListPresenterFactory implements Factory<DesignListContract.Model> {
  private final DesignListModule module;

  private final Provider<DesignModel> presenterProvider;

  public DesignListPresenterFactory(
      DesignListModule module, Provider<DesignModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DesignListContract.Model get() {
    // Calls presenterProvider.get() anew each time, so whether calls share an instance depends on
    // how DesignModel is bound. A null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DesignListContract.Model> create(
      DesignListModule module, Provider<DesignModel> presenterProvider) {
    return new DesignListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link DesignListModule#providePresenter(DesignModel)}. */
  public static DesignListContract.Model proxyProvidePresenter(
      DesignListModule instance, DesignModel model) {
    return instance.providePresenter(model);
  }
}
