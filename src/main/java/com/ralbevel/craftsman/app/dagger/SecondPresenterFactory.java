/*
 * Provides MessageDetailContract.Model by taking a MessageDetailModel from the provider, running
 * it through SecondViewModule.providePresenter, and null-checking the result. The factory stores
 * nothing between calls, so each get() calls the provider again, and any reuse of one instance has
 * to come from that provider.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.MessageDetailContract;
import com.ralbevel.craftsman.app.mvp.model.MessageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondPresenterFactory implements Factory<MessageDetailContract.Model> {
  private final SecondViewModule module;

  private final Provider<MessageDetailModel> presenterProvider;

  public SecondPresenterFactory(SecondViewModule module,
      Provider<MessageDetailModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageDetailContract.Model get() {
    // Throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailContract.Model> create(SecondViewModule module,
      Provider<MessageDetailModel> presenterProvider) {
    return new SecondPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link SecondViewModule#providePresenter(MessageDetailModel)}. */
  public static MessageDetailContract.Model proxyProvidePresenter(
      SecondViewModule instance,
      MessageDetailModel presenter) {
    // Direct module call with no null check, unlike get().
    return instance.providePresenter(presenter);
  }
}
