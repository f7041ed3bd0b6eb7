/*
 * Supplies UserInfoContract2's model type by taking a UserInfoModel from its provider and passing
 * it through FragmentModelModule.provideFragmentModel, which returns it as UserInfoContractModel.
 * get delegates to createInstance, where a null result becomes a NullPointerException.
 * provideInstance takes a ready model and makes no check. No instance is cached here, so the
 * provider is asked again on each get.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract2;
import com.ralbevel.craftsman.app.mvp.model.UserInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link FragmentModelFactory} instances.
 */
public final class FragmentModelFactory implements Factory<UserInfoContract2.UserInfoContractModel> {
  private final FragmentModelModule module;

  private final Provider<UserInfoModel> provider;

  public FragmentModelFactory(FragmentModelModule module, Provider<UserInfoModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserInfoContract2.UserInfoContractModel get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public UserInfoContract2.UserInfoContractModel createInstance() {
      // Throws NullPointerException with this message rather than returning null.
      return Preconditions.checkNotNull(module.provideFragmentModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract2.UserInfoContractModel> create(FragmentModelModule module,
      Provider<UserInfoModel> provider) {
    return new FragmentModelFactory(module, provider);
  }

  /**
   * Proxies {@link FragmentModelModule#provideFragmentModel}
   */
  public static UserInfoContract2.UserInfoContractModel provideInstance(FragmentModelModule module,
      UserInfoModel provider) {
    return module.provideFragmentModel(provider);
  }
}
