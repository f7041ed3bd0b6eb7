/*
 * Supplies UserInfoBindContract.Model by taking a UserInfoManageModel from the provider and
 * running it through UserInfoBindModule.provideModel, which returns it as is. Each get repeats
 * this, so instance reuse follows the provider's binding rather than this class.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoManageModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoBindModule_ProvideModelFactory implements Factory<UserInfoBindContract.Model> {
  private final UserInfoBindModule module;
  /**
   * Source of the UserInfoManageModel argument, asked once per provideModel call.
   */
  private final Provider<UserInfoManageModel> provider;

  public UserInfoBindModule_ProvideModelFactory(UserInfoBindModule module, Provider<UserInfoManageModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserInfoBindContract.Model get() {
    return provideModel();
  }

  public UserInfoBindContract.Model provideModel() {
    // The order is provider first, then module. A null from the module becomes
    // NullPointerException with the stated message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoBindContract.Model> create(UserInfoBindModule module,
      Provider<UserInfoManageModel> provider) {
    // Wiring only: the module and provider are stored and not called here.
    return new UserInfoBindModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link UserInfoBindModule#provideModel(UserInfoManageModel)}. */
  public static UserInfoBindContract.Model provideModelProxy(UserInfoBindModule instance,
      UserInfoManageModel model) {
    return instance.provideModel(model);
  }
}
