/*
 * Hands out the AddressBookContract view held by an ActivityModelModule. get delegates to
 * createInstance, which reads the module's stored view and throws a NullPointerException with a
 * fixed message if it is null. provideInstance reads the same value without that check. Since the
 * module just returns its field, every call yields the same view object.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.AddressBookContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link ActivityModelViewFactory} instances.
 */
public final class ActivityModelViewFactory implements Factory<AddressBookContract.AddressBookContractView> {
  private final ActivityModelModule module;

  public ActivityModelViewFactory(ActivityModelModule module) {
    this.module = module;
  }

  @Override
  public AddressBookContract.AddressBookContractView get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public AddressBookContract.AddressBookContractView createInstance() {
      return Preconditions.checkNotNull(module.provideActivityModelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressBookContract.AddressBookContractView> create(ActivityModelModule module) {
    return new ActivityModelViewFactory(module);
  }

  /**
   * Proxies {@link ActivityModelModule#provideActivityModelView}
   */
  public static AddressBookContract.AddressBookContractView provideInstance(
      ActivityModelModule module) {
    return module.provideActivityModelView();
  }
}
