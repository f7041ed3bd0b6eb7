/*
 * Produces UserInfoContract.Model on each get by fetching a UserInfoEditModel from the provider
 * and passing it through UserInfoModule.provideModel, which returns it unchanged. The factory
 * holds only its module and provider and caches nothing.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoEditModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoModule_ProvideModelFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;
  /**
   * Read once per get. Sharing of instances is decided by this provider's binding.
   */
  private final Provider<UserInfoEditModel> provider;

  public UserInfoModule_ProvideModelFactory(UserInfoModule module, Provider<UserInfoEditModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserInfoContract.Model get() {
    return provideModel();
  }

  public UserInfoContract.Model provideModel() {
    // The provider is evaluated before the module. A null result throws NullPointerException with
    // the given message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.Model> create(UserInfoModule module, Provider<UserInfoEditModel> provider) {
    // Stores the arguments only. The model is not built until get.
    return new UserInfoModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link UserInfoModule#provideModel(UserInfoEditModel)}. */
  public static UserInfoContract.Model provideModelProxy(UserInfoModule instance, UserInfoEditModel model) {
    return instance.provideModel(model);
  }
}
