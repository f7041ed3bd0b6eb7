package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class LoginModelFactory implements e_2<LoginModel> {
  /**
   * Stateless singleton factory; each get() returns a fresh LoginModel.
   */
  private static final LoginModelFactory INSTANCE = new LoginModelFactory();

  @Override
  public LoginModel get() {
    return newInstance();
  }

  public LoginModel newInstance() {
    return new LoginModel();
  }

  public static e_2<LoginModel> create() {
    return INSTANCE;
  }
}
