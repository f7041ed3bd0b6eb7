/*
 * One static factory is shared through create. Its get forwards to newInstance, which builds a new
 * UserInfoModel on every call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private static final UserInfoModelFactory INSTANCE = new UserInfoModelFactory();

  @Override
  public UserInfoModel get() {
    return newInstance();
  }

  public UserInfoModel newInstance() {
    return new UserInfoModel();
  }

  public static Factory<UserInfoModel> create() {
    return INSTANCE;
  }
}
