/*
 * Supplies UserInfoQueryContract.Model by fetching a UserInfoDetailModel from its provider and
 * passing it through ActivityViewModule.provideActivityViewModel. get and createInstance follow
 * that path and turn a null result into a NullPointerException with a fixed message.
 * provideInstance calls the module with a ready model and performs no null check.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoQueryContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link ActivityViewModelFactory} instances.
 */
public final class ActivityViewModelFactory implements Factory<UserInfoQueryContract.Model> {
  private final ActivityViewModule module;

  private final Provider<UserInfoDetailModel> provider;

  public ActivityViewModelFactory(ActivityViewModule module,
      Provider<UserInfoDetailModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserInfoQueryContract.Model get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public UserInfoQueryContract.Model createInstance() {
      // The provider is consulted before the module on each call, and the factory stores nothing
      // between calls.
      return Preconditions.checkNotNull(module.provideActivityViewModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoQueryContract.Model> create(ActivityViewModule module,
      Provider<UserInfoDetailModel> provider) {
    return new ActivityViewModelFactory(module, provider);
  }

  /**
   * Proxies {@link ActivityViewModule#provideActivityViewModel}
   */
  public static UserInfoQueryContract.Model provideInstance(ActivityViewModule module,
      UserInfoDetailModel provider) {
    return module.provideActivityViewModel(provider);
  }
}
