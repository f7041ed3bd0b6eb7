/*
 * A static factory, returned by every create call, constructs a new UserInfoDetailModel on each
 * get through newInstance and keeps no reference to it.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class UserInfoDetailModelFactory implements Factory<UserInfoDetailModel> {
  private static final UserInfoDetailModelFactory INSTANCE = new UserInfoDetailModelFactory();

  @Override
  public UserInfoDetailModel get() {
    return newInstance();
  }

  public UserInfoDetailModel newInstance() {
    return new UserInfoDetailModel();
  }

  public static Factory<UserInfoDetailModel> create() {
    return INSTANCE;
  }
}
