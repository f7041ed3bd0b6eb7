package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class UserInfoDetailModelFactory implements e_2<UserInfoDetailModel> {
  /**
   * Shared, stateless factory instance; get() never reuses a previously built model.
   */
  private static final UserInfoDetailModelFactory INSTANCE = new UserInfoDetailModelFactory();

  @Override
  public UserInfoDetailModel get() {
    return newInstance();
  }

  public UserInfoDetailModel newInstance() {
    return new UserInfoDetailModel();
  }

  public static e_2<UserInfoDetailModel> create() {
    return INSTANCE;
  }
}
