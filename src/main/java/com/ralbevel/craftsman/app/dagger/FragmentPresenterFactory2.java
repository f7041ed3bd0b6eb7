/*
 * Produces TaskListHomeContract.Model by fetching a UserInfoModel2 from the provider and routing
 * it through FragmentModule.providePresenter, with get() delegating to getModel(). The static
 * create and proxyProvidePresenter helpers build the factory or call the module directly.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskListHomeContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentPresenterFactory2 implements Factory<TaskListHomeContract.Model> {
  private final FragmentModule module;

  private final Provider<UserInfoModel2> providerProvider;

  public FragmentPresenterFactory2(FragmentModule module, Provider<UserInfoModel2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TaskListHomeContract.Model get() {
    return getModel();
  }

  public TaskListHomeContract.Model getModel() {
    // The provider is read on every call and the module's result is null-checked, throwing
    // NullPointerException with the given message when it is null.
    return Preconditions.checkNotNull(module.providePresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListHomeContract.Model> create(FragmentModule module, Provider<UserInfoModel2> providerProvider) {
    return new FragmentPresenterFactory2(module, providerProvider);
  }

  public static TaskListHomeContract.Model proxyProvidePresenter(FragmentModule module, UserInfoModel2 model) {
    return module.providePresenter(model);
  }
}
