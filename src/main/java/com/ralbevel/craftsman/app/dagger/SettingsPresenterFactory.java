/*
 * Produces Address3ListContract.Model by fetching an AddressLevel3Model from the provider and
 * routing it through SettingsModule.providePresenter, with get() delegating to getModel(). The
 * static create and proxyProvidePresenter helpers build the factory or call the module directly.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.Address3ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<Address3ListContract.Model> {
  private final SettingsModule module;

  private final Provider<com.ralbevel.craftsman.app.mvp.model.AddressLevel3Model> providerProvider;

  public SettingsPresenterFactory(SettingsModule module, Provider<com.ralbevel.craftsman.app.mvp.model.AddressLevel3Model> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Address3ListContract.Model get() {
    return getModel();
  }

  public Address3ListContract.Model getModel() {
    // Each call asks the provider again, so reuse of the model depends on that provider's scoping;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Address3ListContract.Model> create(SettingsModule module, Provider<com.ralbevel.craftsman.app.mvp.model.AddressLevel3Model> providerProvider) {
    return new SettingsPresenterFactory(module, providerProvider);
  }

  public static Address3ListContract.Model proxyProvidePresenter(SettingsModule module, com.ralbevel.craftsman.app.mvp.model.AddressLevel3Model model) {
    // Skips both the provider and the null check.
    return module.providePresenter(model);
  }
}
