/*
 * Produces TaskApplyStatusContract.Model for Dagger by pulling a TaskApplyDetailV3Model from the
 * injected provider and passing it through ActionModule.providePresenter. get() and getModel()
 * share that path; create builds the factory, and proxyProvidePresenter calls the module directly
 * with a ready model.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyStatusContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyDetailV3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionPresenterFactory implements Factory<TaskApplyStatusContract.Model> {
  private final ActionModule module;

  private final Provider<TaskApplyDetailV3Model> providerProvider;

  public ActionPresenterFactory(ActionModule module, Provider<TaskApplyDetailV3Model> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TaskApplyStatusContract.Model get() {
    return getModel();
  }

  public TaskApplyStatusContract.Model getModel() {
    // The provider is queried on every call, so whether each result is a fresh model depends on
    // that provider; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskApplyStatusContract.Model> create(ActionModule module, Provider<TaskApplyDetailV3Model> providerProvider) {
    return new ActionPresenterFactory(module, providerProvider);
  }

  public static TaskApplyStatusContract.Model proxyProvidePresenter(ActionModule module, TaskApplyDetailV3Model model) {
    // Unlike getModel(), this path does no null check.
    return module.providePresenter(model);
  }
}
