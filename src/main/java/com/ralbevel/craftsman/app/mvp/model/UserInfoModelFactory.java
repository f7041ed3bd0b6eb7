package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class UserInfoModelFactory implements e_2<UserInfoModel> {
  /**
   * Shared factory instance; each get() creates a new UserInfoModel.
   */
  private static final UserInfoModelFactory INSTANCE = new UserInfoModelFactory();

  @Override
  public UserInfoModel get() {
    return newInstance();
  }

  public UserInfoModel newInstance() {
    return new UserInfoModel();
  }

  public static e_2<UserInfoModel> create() {
    return INSTANCE;
  }
}
