/*
 * Produces TaskStartApplyContract.Model by taking a TaskStartApplyModel from the provider and
 * passing it through DetailModule.providePresenter. create builds a factory from a module and
 * provider; proxyProvidePresenter skips the provider and the null check.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskStartApplyContract;
import com.ralbevel.craftsman.app.mvp.model.TaskStartApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<TaskStartApplyContract.Model> {
  private final DetailModule module;

  private final Provider<TaskStartApplyModel> providerProvider;

  public DetailPresenterFactory(DetailModule module, Provider<TaskStartApplyModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TaskStartApplyContract.Model get() {
    return getModel();
  }

  public TaskStartApplyContract.Model getModel() {
    // Each call asks the provider again, so reuse of the model rests on how that provider is
    // scoped; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskStartApplyContract.Model> create(DetailModule module, Provider<TaskStartApplyModel> providerProvider) {
    return new DetailPresenterFactory(module, providerProvider);
  }

  public static TaskStartApplyContract.Model proxyProvidePresenter(DetailModule module, TaskStartApplyModel model) {
    return module.providePresenter(model);
  }
}
