package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class UserInfoManageModelFactory implements e_2<UserInfoManageModel> {
  /**
   * Stateless singleton factory; each get() returns a freshly built UserInfoManageModel.
   */
  private static final UserInfoManageModelFactory INSTANCE = new UserInfoManageModelFactory();

  @Override
  public UserInfoManageModel get() {
    return newInstance();
  }

  public UserInfoManageModel newInstance() {
    return new UserInfoManageModel();
  }

  public static e_2<UserInfoManageModel> create() {
    return INSTANCE;
  }
}
