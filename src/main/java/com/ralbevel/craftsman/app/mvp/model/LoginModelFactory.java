/*
 * create hands back one static factory, and each get on it produces a fresh LoginModel through
 * newInstance.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class LoginModelFactory implements Factory<LoginModel> {
  private static final LoginModelFactory INSTANCE = new LoginModelFactory();

  @Override
  public LoginModel get() {
    return newInstance();
  }

  public LoginModel newInstance() {
    return new LoginModel();
  }

  public static Factory<LoginModel> create() {
    return INSTANCE;
  }
}
