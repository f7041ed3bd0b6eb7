package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.EditUserInfoContract;
import com.ralbevel.craftsman.app.dagger.module.EditUserInfoModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link ViewFactory} instances.
 */
public final class ViewFactory implements Factory<EditUserInfoContract.View2> {
  private final EditUserInfoModule module;

  public ViewFactory(EditUserInfoModule module) {
    // The only dependency is the module, because the View2 comes from it rather than from a
    // provider.
    this.module = module;
  }

  @Override
  public EditUserInfoContract.View2 get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public EditUserInfoContract.View2 createInstance() {
      // Throws NullPointerException if the module returns a null View2.
      return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditUserInfoContract.View2> create(EditUserInfoModule module) {
    return new ViewFactory(module);
  }

  /**
   * Proxies {@link EditUserInfoModule#provideView}
   */
  public static EditUserInfoContract.View2 provideInstance(EditUserInfoModule module) {
    // Returns the module's result without a check, so null is not caught here.
    return module.provideView();
  }
}
