/*
 * Supplies AddressListContract.Model by asking an Address1ActivityModel provider for an instance
 * and passing it to AddressListModule.providePresenter, a module from the dagger.module package.
 * get delegates to createInstance, which throws a NullPointerException with a fixed message if the
 * module returns null. provideInstance takes a ready model and skips both the provider and that
 * check. No instance is held, so each get goes back to the provider.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.AddressListContract;
import com.ralbevel.craftsman.app.mvp.model.Address1ActivityModel;
import com.ralbevel.craftsman.app.dagger.module.AddressListModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link PresenterProviderFactory} instances.
 */
public final class PresenterProviderFactory implements Factory<AddressListContract.Model> {
  private final AddressListModule module;

  private final Provider<Address1ActivityModel> provider;

  public PresenterProviderFactory(AddressListModule module,
      Provider<Address1ActivityModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddressListContract.Model get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public AddressListContract.Model createInstance() {
      // provider.get() runs on every call, before the module sees anything.
      return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListContract.Model> create(AddressListModule module,
      Provider<Address1ActivityModel> provider) {
    return new PresenterProviderFactory(module, provider);
  }

  /**
   * Proxies {@link AddressListModule#providePresenter}
   */
  public static AddressListContract.Model provideInstance(AddressListModule module,
      Address1ActivityModel provider) {
    return module.providePresenter(provider);
  }
}
