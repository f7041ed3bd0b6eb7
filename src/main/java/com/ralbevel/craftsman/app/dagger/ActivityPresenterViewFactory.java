package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.LoginContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link ActivityPresenterViewFactory} instances.
 */
public final class ActivityPresenterViewFactory implements Factory<LoginContract.View2> {
  private final ActivityPresenterModule module;

  public ActivityPresenterViewFactory(ActivityPresenterModule module) {
    // The view comes from the module's constructor argument, so this factory needs no provider.
    this.module = module;
  }

  @Override
  public LoginContract.View2 get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public LoginContract.View2 createInstance() {
      // Throws NullPointerException if the module was built with a null view.
      return Preconditions.checkNotNull(module.provideActivityPresenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View2> create(ActivityPresenterModule module) {
    return new ActivityPresenterViewFactory(module);
  }

  /**
   * Proxies {@link ActivityPresenterModule#provideActivityPresenterView}
   */
  public static LoginContract.View2 provideInstance(ActivityPresenterModule module) {
    // Returns whatever the module holds, including null, without a check.
    return module.provideActivityPresenterView();
  }
}
