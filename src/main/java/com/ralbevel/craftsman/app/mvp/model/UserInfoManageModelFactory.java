/*
 * The static INSTANCE from create is the only factory object. Each get calls newInstance and so
 * returns a distinct UserInfoManageModel.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class UserInfoManageModelFactory implements Factory<UserInfoManageModel> {
  private static final UserInfoManageModelFactory INSTANCE = new UserInfoManageModelFactory();

  @Override
  public UserInfoManageModel get() {
    return newInstance();
  }

  public UserInfoManageModel newInstance() {
    return new UserInfoManageModel();
  }

  public static Factory<UserInfoManageModel> create() {
    return INSTANCE;
  }
}
