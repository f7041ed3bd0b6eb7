/*
 * Supplies the AddressBookContract model for injection by asking an AddressBookModel provider for
 * an instance and passing it through ActivityModelModule.provideActivityModel. get goes through
 * createInstance and rejects a null result. The static provideInstance instead takes a model the
 * caller already built and calls the module directly, with no null check. The factory keeps no
 * instance of its own, so each get asks the provider again.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.AddressBookContract;
import com.ralbevel.craftsman.app.mvp.model.AddressBookModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link ActivityModelFactory} instances.
 */
public final class ActivityModelFactory implements Factory<AddressBookContract.AddressBookContractModel> {
  private final ActivityModelModule module;

  private final Provider<AddressBookModel> provider;

  public ActivityModelFactory(ActivityModelModule module, Provider<AddressBookModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AddressBookContract.AddressBookContractModel get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public AddressBookContract.AddressBookContractModel createInstance() {
      // A null from the module throws NullPointerException with this message instead of being
      // handed out.
      return Preconditions.checkNotNull(module.provideActivityModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressBookContract.AddressBookContractModel> create(ActivityModelModule module,
      Provider<AddressBookModel> provider) {
    return new ActivityModelFactory(module, provider);
  }

  /**
   * Proxies {@link ActivityModelModule#provideActivityModel}
   */
  public static AddressBookContract.AddressBookContractModel provideInstance(
      ActivityModelModule module, AddressBookModel provider) {
    return module.provideActivityModel(provider);
  }
}
