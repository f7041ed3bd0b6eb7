/*
 * Dagger factory for MessagePresenter. It stores the model and list-view providers, and each get
 * call resolves them and calls the package-private constructor. create is the static way to obtain
 * the factory, and newMessagePresenter constructs a presenter from a model and view the caller has
 * already resolved.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.MessageListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<MessageListContract.Model> modelProvider;

  private final Provider<MessageListContract.ListView> viewProvider;

  public MessagePresenterFactory(
      Provider<MessageListContract.Model> modelProvider,
      Provider<MessageListContract.ListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    return createPresenter();
  }

  /**
   * Both providers are consulted on each call, so every get returns a new presenter even if the
   * providers return shared objects.
   */
  public MessagePresenter createPresenter() {
    return new MessagePresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<MessagePresenter> create(
      Provider<MessageListContract.Model> modelProvider,
      Provider<MessageListContract.ListView> viewProvider) {
    return new MessagePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Proxies {@link MessagePresenter#MessagePresenter(MessageListContract.Model,
   * MessageListContract.ListView)}.
   */
  public static MessagePresenter newMessagePresenter(
      MessageListContract.Model model, MessageListContract.ListView rootView) {
    return new MessagePresenter(model, rootView);
  }
}
