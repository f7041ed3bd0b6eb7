/*
 * Supplies MessageDetailPresenter to Dagger from a message-detail model provider and view
 * provider. The providers are asked only when a presenter is built.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.MessageDetailContract;

import javax.inject.Provider;

public final class MessageDetailPresenterFactory implements Factory<MessageDetailPresenter> {
  private final Provider<MessageDetailContract.Model> modelProvider;

  private final Provider<MessageDetailContract.View2> viewProvider;

  public MessageDetailPresenterFactory(
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // A new presenter is built on every get(), taking the model before the view.
    return new MessageDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static Factory<MessageDetailPresenter> create(
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View2> viewProvider) {
    // Returns the Factory interface type, so callers depend only on get().
    return new MessageDetailPresenterFactory(modelProvider, viewProvider);
  }

  /** Proxies {@link MessageDetailPresenter#MessageDetailPresenter(MessageDetailContract.Model, MessageDetailContract.View2)}. */
  public static MessageDetailPresenter newProxyInstance(
      MessageDetailContract.Model model, MessageDetailContract.View2 view) {
    // Builds from given arguments without the providers. Being public, it reaches the
    // package-private constructor from other packages.
    return new MessageDetailPresenter(model, view);
  }
}
