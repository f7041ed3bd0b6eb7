/*
 * Hands out the UserInfoContract2 view stored in a FragmentModelModule. get calls createInstance,
 * which reads that view and throws a NullPointerException with a fixed message if it is null.
 * provideInstance returns the view without checking. The module returns the same field each time,
 * so every call gives the same view.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link FragmentModelViewFactory} instances.
 */
public final class FragmentModelViewFactory implements Factory<UserInfoContract2.UserInfoContractView> {
  private final FragmentModelModule module;

  public FragmentModelViewFactory(FragmentModelModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract2.UserInfoContractView get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public UserInfoContract2.UserInfoContractView createInstance() {
      return Preconditions.checkNotNull(module.provideFragmentModelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract2.UserInfoContractView> create(FragmentModelModule module) {
    return new FragmentModelViewFactory(module);
  }

  /**
   * Proxies {@link FragmentModelModule#provideFragmentModelView}
   */
  public static UserInfoContract2.UserInfoContractView provideInstance(
      FragmentModelModule module) {
    return module.provideFragmentModelView();
  }
}
