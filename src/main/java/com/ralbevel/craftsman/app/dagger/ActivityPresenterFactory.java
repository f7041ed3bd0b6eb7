/*
 * Supplies the LoginContract model by taking a LoginModel from its provider and passing it through
 * ActivityPresenterModule.provideActivityPresenter, which returns it unchanged as the contract
 * type. get runs createInstance, which fails with a NullPointerException if the module returns
 * null. The static provideInstance skips both the provider and that check, for a caller that
 * already holds a model.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.LoginContract;
import com.ralbevel.craftsman.app.mvp.model.LoginModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link ActivityPresenterFactory} instances.
 */
public final class ActivityPresenterFactory implements Factory<LoginContract.Model> {
  private final ActivityPresenterModule module;

  private final Provider<LoginModel> provider;

  public ActivityPresenterFactory(ActivityPresenterModule module,
      Provider<LoginModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LoginContract.Model get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public LoginContract.Model createInstance() {
      // provider.get() runs on every call, so whether each call gets a fresh LoginModel depends on
      // that provider.
      return Preconditions.checkNotNull(module.provideActivityPresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(ActivityPresenterModule module,
      Provider<LoginModel> provider) {
    return new ActivityPresenterFactory(module, provider);
  }

  /**
   * Proxies {@link ActivityPresenterModule#provideActivityPresenter}
   */
  public static LoginContract.Model provideInstance(ActivityPresenterModule module,
      LoginModel provider) {
    return module.provideActivityPresenter(provider);
  }
}
