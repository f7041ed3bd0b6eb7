/*
 * Supplies AcceptanceContract.Model by taking an AcceptanceModel from the injected provider and
 * passing it through AcceptanceModule.provideModel, which returns it unchanged. create and the
 * constructor only store their arguments; the work happens on each get.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;
import com.ralbevel.craftsman.app.mvp.model.AcceptanceModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcceptanceModule_ProvideModelFactory implements Factory<AcceptanceContract.Model> {
  private final AcceptanceModule module;
  /**
   * Asked once per get. Whether the same AcceptanceModel comes back each time depends on this
   * provider, not on the factory.
   */
  private final Provider<AcceptanceModel> provider;

  public AcceptanceModule_ProvideModelFactory(AcceptanceModule module, Provider<AcceptanceModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AcceptanceContract.Model get() {
    return provideModel();
  }

  public AcceptanceContract.Model provideModel() {
    // The provider is read before the module is called. A null from the module is rejected with
    // NullPointerException carrying the given message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AcceptanceContract.Model> create(AcceptanceModule module, Provider<AcceptanceModel> provider) {
    return new AcceptanceModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link AcceptanceModule#provideModel(AcceptanceModel)}. */
  public static AcceptanceContract.Model provideModelProxy(AcceptanceModule instance, AcceptanceModel model) {
    return instance.provideModel(model);
  }
}
