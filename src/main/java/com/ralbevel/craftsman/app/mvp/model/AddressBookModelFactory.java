/*
 * get and newInstance both yield a new AddressBookModel on each call. Only the factory object that
 * create returns is shared.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class AddressBookModelFactory implements Factory<AddressBookModel> {
  private static final AddressBookModelFactory INSTANCE = new AddressBookModelFactory();

  @Override
  public AddressBookModel get() {
    return newInstance();
  }

  public AddressBookModel newInstance() {
    return new AddressBookModel();
  }

  public static Factory<AddressBookModel> create() {
    return INSTANCE;
  }
}
