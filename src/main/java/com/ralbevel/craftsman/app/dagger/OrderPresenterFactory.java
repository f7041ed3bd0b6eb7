/*
 * Produces TaskApplyInfoContract.Model by fetching a TaskApplyInfoModel from the provider and
 * routing it through OrderModule.providePresenter, with get() delegating to getModel(). The static
 * create and proxyProvidePresenter helpers build the factory or call the module directly.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<TaskApplyInfoContract.Model> {
  private final OrderModule module;

  private final Provider<com.ralbevel.craftsman.app.mvp.model.TaskApplyInfoModel> providerProvider;

  public OrderPresenterFactory(OrderModule module, Provider<com.ralbevel.craftsman.app.mvp.model.TaskApplyInfoModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TaskApplyInfoContract.Model get() {
    return getModel();
  }

  public TaskApplyInfoContract.Model getModel() {
    // The provider is queried on every call, so instance reuse depends on its scoping; a null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskApplyInfoContract.Model> create(OrderModule module, Provider<com.ralbevel.craftsman.app.mvp.model.TaskApplyInfoModel> providerProvider) {
    return new OrderPresenterFactory(module, providerProvider);
  }

  public static TaskApplyInfoContract.Model proxyProvidePresenter(OrderModule module, com.ralbevel.craftsman.app.mvp.model.TaskApplyInfoModel model) {
    return module.providePresenter(model);
  }
}
