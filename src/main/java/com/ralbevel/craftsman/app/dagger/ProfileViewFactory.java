/*
 * Supplies the UserInfoDetailContract.View2 held by a ProfileModule to Dagger, with get()
 * forwarding to getView().
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory implements Factory<UserInfoDetailContract.View2> {
  private final ProfileModule module;

  public ProfileViewFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public UserInfoDetailContract.View2 get() {
    return getView();
  }

  public UserInfoDetailContract.View2 getView() {
    // A null view given to the ProfileModule constructor fails here with NullPointerException;
    // proxyGetView returns the same value without this check.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoDetailContract.View2> create(ProfileModule module) {
    return new ProfileViewFactory(module);
  }

  public static UserInfoDetailContract.View2 proxyGetView(ProfileModule module) {
    return module.getView();
  }
}
