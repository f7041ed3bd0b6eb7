/*
 * Supplies MessageListContract.Model by fetching a MessageModel from its provider and passing it
 * through FragmentPresenterModule.provideFragmentPresenter. get runs createInstance, which refuses
 * a null result with a NullPointerException. The static provideInstance takes a model already in
 * hand and calls the module without any null check. The factory holds only the module and the
 * provider, so each get goes to the provider again.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.MessageListContract;
import com.ralbevel.craftsman.app.mvp.model.MessageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link FragmentPresenterFactory} instances.
 */
public final class FragmentPresenterFactory implements Factory<MessageListContract.Model> {
  private final FragmentPresenterModule module;

  private final Provider<MessageModel> provider;

  public FragmentPresenterFactory(FragmentPresenterModule module,
      Provider<MessageModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MessageListContract.Model get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public MessageListContract.Model createInstance() {
      // A failure inside provider.get() propagates unchanged before the module is called.
      return Preconditions.checkNotNull(module.provideFragmentPresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.Model> create(FragmentPresenterModule module,
      Provider<MessageModel> provider) {
    return new FragmentPresenterFactory(module, provider);
  }

  /**
   * Proxies {@link FragmentPresenterModule#provideFragmentPresenter}
   */
  public static MessageListContract.Model provideInstance(FragmentPresenterModule module,
      MessageModel provider) {
    return module.provideFragmentPresenter(provider);
  }
}
