package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class MessageModelFactory implements e_2<MessageModel> {
  /**
   * One shared factory; each get() call constructs a new MessageModel.
   */
  private static final MessageModelFactory INSTANCE = new MessageModelFactory();

  @Override
  public MessageModel get() {
    return newInstance();
  }

  public MessageModel newInstance() {
    return new MessageModel();
  }

  public static e_2<MessageModel> create() {
    return INSTANCE;
  }
}
