/*
 * Produces Address2ListContract.Model by fetching an AddressLevel2Model from the provider and
 * passing it through ViewModule10.providePresenter, with get() delegating to getModel(). create
 * builds the factory; proxyProvidePresenter calls the module directly with a given model.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.Address2ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewPresenterFactory implements Factory<Address2ListContract.Model> {
  private final ViewModule10 module;

  private final Provider<com.ralbevel.craftsman.app.mvp.model.AddressLevel2Model> providerProvider;

  public ViewPresenterFactory(ViewModule10 module, Provider<com.ralbevel.craftsman.app.mvp.model.AddressLevel2Model> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Address2ListContract.Model get() {
    return getModel();
  }

  public Address2ListContract.Model getModel() {
    // The provider is queried on every call and the module's result is null-checked, throwing
    // NullPointerException with this message if it is null.
    return Preconditions.checkNotNull(module.providePresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Address2ListContract.Model> create(ViewModule10 module, Provider<com.ralbevel.craftsman.app.mvp.model.AddressLevel2Model> providerProvider) {
    return new ViewPresenterFactory(module, providerProvider);
  }

  public static Address2ListContract.Model proxyProvidePresenter(ViewModule10 module, com.ralbevel.craftsman.app.mvp.model.AddressLevel2Model model) {
    // No null check is applied on this path.
    return module.providePresenter(model);
  }
}
