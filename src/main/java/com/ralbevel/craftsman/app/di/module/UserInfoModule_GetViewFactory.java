/*
 * Supplies UserInfoContract.View2 by calling getView on the UserInfoModule it holds. get forwards
 * to provideView, so each call returns the same stored view.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;
import dagger.internal.Factory;

public final class UserInfoModule_GetViewFactory implements Factory<UserInfoContract.View2> {
  private final UserInfoModule module;

  public UserInfoModule_GetViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View2 get() {
    return provideView();
  }

  public UserInfoContract.View2 provideView() {
    // Throws NullPointerException with this message when the module's view is null.
    return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.View2> create(UserInfoModule module) {
    return new UserInfoModule_GetViewFactory(module);
  }

  /** Proxies {@link UserInfoModule#getView()}. */
  public static UserInfoContract.View2 provideViewProxy(UserInfoModule instance) {
    return instance.getView();
  }
}
