/*
 * create yields one shared factory, and get builds a separate UserInfoEditModel every time it is
 * called, by way of newInstance.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class UserInfoEditModelFactory implements Factory<UserInfoEditModel> {
  private static final UserInfoEditModelFactory INSTANCE = new UserInfoEditModelFactory();

  @Override
  public UserInfoEditModel get() {
    return newInstance();
  }

  public UserInfoEditModel newInstance() {
    return new UserInfoEditModel();
  }

  public static Factory<UserInfoEditModel> create() {
    return INSTANCE;
  }
}
