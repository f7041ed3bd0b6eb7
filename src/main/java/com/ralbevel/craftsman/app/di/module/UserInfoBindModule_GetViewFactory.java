/*
 * Supplies UserInfoBindContract.View2 to Dagger from the UserInfoBindModule passed in. get
 * delegates to provideView, which returns the view held by that module.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;
import dagger.internal.Factory;

public final class UserInfoBindModule_GetViewFactory implements Factory<UserInfoBindContract.View2> {
  private final UserInfoBindModule module;

  public UserInfoBindModule_GetViewFactory(UserInfoBindModule module) {
    this.module = module;
  }

  @Override
  public UserInfoBindContract.View2 get() {
    return provideView();
  }

  public UserInfoBindContract.View2 provideView() {
    // If the module's view is null, this throws NullPointerException with the message rather than
    // injecting null.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoBindContract.View2> create(UserInfoBindModule module) {
    return new UserInfoBindModule_GetViewFactory(module);
  }

  /** Proxies {@link UserInfoBindModule#getView()}. */
  public static UserInfoBindContract.View2 provideViewProxy(UserInfoBindModule instance) {
    return instance.getView();
  }
}
