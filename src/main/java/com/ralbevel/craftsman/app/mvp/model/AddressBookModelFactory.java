package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class AddressBookModelFactory implements e_2<AddressBookModel> {
  /**
   * Stateless singleton factory; each get() call returns a separate AddressBookModel.
   */
  private static final AddressBookModelFactory INSTANCE = new AddressBookModelFactory();

  @Override
  public AddressBookModel get() {
    return newInstance();
  }

  public AddressBookModel newInstance() {
    return new AddressBookModel();
  }

  public static e_2<AddressBookModel> create() {
    return INSTANCE;
  }
}
