/*
 * Produces UserInfoDetailContract.Model by fetching a UserInfoDetailModel2 from the provider and
 * passing it through ProfileModule.providePresenter; get() delegates to getModel(). create builds
 * the factory, and proxyProvidePresenter calls the module directly with a given model.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoDetailContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoDetailModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<UserInfoDetailContract.Model> {
  private final ProfileModule module;

  private final Provider<UserInfoDetailModel2> providerProvider;

  public ProfilePresenterFactory(ProfileModule module, Provider<UserInfoDetailModel2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserInfoDetailContract.Model get() {
    return getModel();
  }

  public UserInfoDetailContract.Model getModel() {
    // Reads the provider on each call, then null-checks the module's return, throwing
    // NullPointerException with this message if it is null.
    return Preconditions.checkNotNull(module.providePresenter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoDetailContract.Model> create(ProfileModule module, Provider<UserInfoDetailModel2> providerProvider) {
    return new ProfilePresenterFactory(module, providerProvider);
  }

  public static UserInfoDetailContract.Model proxyProvidePresenter(ProfileModule module, UserInfoDetailModel2 model) {
    return module.providePresenter(model);
  }
}
