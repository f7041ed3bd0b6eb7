package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class UserInfoEditModelFactory implements e_2<UserInfoEditModel> {
  /**
   * Shared factory instance; get() never returns a model built earlier.
   */
  private static final UserInfoEditModelFactory INSTANCE = new UserInfoEditModelFactory();

  @Override
  public UserInfoEditModel get() {
    return newInstance();
  }

  public UserInfoEditModel newInstance() {
    return new UserInfoEditModel();
  }

  public static e_2<UserInfoEditModel> create() {
    return INSTANCE;
  }
}
