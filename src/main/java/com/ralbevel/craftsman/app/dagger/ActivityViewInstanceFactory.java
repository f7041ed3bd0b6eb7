package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoQueryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link ActivityViewInstanceFactory} instances.
 */
public final class ActivityViewInstanceFactory implements Factory<UserInfoQueryContract.View2> {
  private final ActivityViewModule module;

  /**
   * Depends only on the module, whose constructor argument is the value returned.
   */
  public ActivityViewInstanceFactory(ActivityViewModule module) {
    this.module = module;
  }

  @Override
  public UserInfoQueryContract.View2 get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public UserInfoQueryContract.View2 createInstance() {
      // Throws NullPointerException when the module's view is null.
      return Preconditions.checkNotNull(module.provideActivityViewInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoQueryContract.View2> create(ActivityViewModule module) {
    return new ActivityViewInstanceFactory(module);
  }

  /**
   * Proxies {@link ActivityViewModule#provideActivityViewInstance}
   */
  public static UserInfoQueryContract.View2 provideInstance(ActivityViewModule module) {
    // Unchecked: a null view is returned rather than rejected.
    return module.provideActivityViewInstance();
  }
}
