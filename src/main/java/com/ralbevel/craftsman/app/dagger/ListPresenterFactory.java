/*
 * Produces TaskDetailContract.Model by fetching a TaskDetailModel from the provider and passing it
 * through ListModule.providePresenter; get() delegates to getModel(). create builds the factory,
 * and proxyProvidePresenter calls the module directly with a given model.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;
import com.ralbevel.craftsman.app.mvp.model.TaskDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<TaskDetailContract.Model> {
  private final ListModule module;

  private final Provider<TaskDetailModel> providerProvider;

  public ListPresenterFactory(ListModule module, Provider<TaskDetailModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TaskDetailContract.Model get() {
    return getModel();
  }

  public TaskDetailContract.Model getModel() {
    // Queries the provider on each call, then null-checks the module's return, throwing
    // NullPointerException with this message if it is null.
    return Preconditions.checkNotNull(module.providePresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskDetailContract.Model> create(ListModule module, Provider<TaskDetailModel> providerProvider) {
    return new ListPresenterFactory(module, providerProvider);
  }

  public static TaskDetailContract.Model proxyProvidePresenter(ListModule module, TaskDetailModel model) {
    return module.providePresenter(model);
  }
}
