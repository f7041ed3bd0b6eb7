/*
 * Provides MessageAdapter to Dagger through one shared factory, and every get call returns a new,
 * empty adapter.
 */
package com.ralbevel.craftsman.app.adapter;

import dagger.internal.Factory;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  private static final MessageAdapter_Factory INSTANCE = new MessageAdapter_Factory();

  @Override
  public MessageAdapter get() {
    return new MessageAdapter();
  }

  public static Factory<MessageAdapter> create() {
    return INSTANCE;
  }
}
