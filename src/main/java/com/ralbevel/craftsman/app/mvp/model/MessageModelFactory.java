/*
 * A lone static factory is returned by create. Its get delegates to newInstance, which allocates a
 * new MessageModel per call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class MessageModelFactory implements Factory<MessageModel> {
  private static final MessageModelFactory INSTANCE = new MessageModelFactory();

  @Override
  public MessageModel get() {
    return newInstance();
  }

  public MessageModel newInstance() {
    return new MessageModel();
  }

  public static Factory<MessageModel> create() {
    return INSTANCE;
  }
}
