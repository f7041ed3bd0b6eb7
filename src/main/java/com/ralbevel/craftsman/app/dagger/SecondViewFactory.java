/*
 * Supplies the MessageDetailContract.View2 stored in a SecondViewModule, and get() refuses to
 * return null.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondViewFactory implements Factory<MessageDetailContract.View2> {
  private final SecondViewModule module;

  public SecondViewFactory(SecondViewModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailContract.View2 get() {
    // A module built with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailContract.View2> create(SecondViewModule module) {
    return new SecondViewFactory(module);
  }

  /** Proxies {@link SecondViewModule#getView()}. */
  public static MessageDetailContract.View2 proxyGetView(SecondViewModule instance) {
    // Returns whatever getView gives, including null, since no check is applied.
    return instance.getView();
  }
}
