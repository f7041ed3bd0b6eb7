/*
 * Hands out the MessageListContract ListView held by a FragmentPresenterModule. createInstance
 * reads that view and throws NullPointerException with a fixed message when it is null, and get
 * just calls createInstance. provideInstance returns the value with no check. Since the module
 * returns one stored field, all calls yield the same ListView.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.MessageListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link FragmentPresenterViewFactory} instances.
 */
public final class FragmentPresenterViewFactory implements Factory<MessageListContract.ListView> {
  private final FragmentPresenterModule module;

  public FragmentPresenterViewFactory(FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageListContract.ListView get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public MessageListContract.ListView createInstance() {
      return Preconditions.checkNotNull(module.provideFragmentPresenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.ListView> create(FragmentPresenterModule module) {
    return new FragmentPresenterViewFactory(module);
  }

  /**
   * Proxies {@link FragmentPresenterModule#provideFragmentPresenterView}
   */
  public static MessageListContract.ListView provideInstance(FragmentPresenterModule module) {
    return module.provideFragmentPresenterView();
  }
}
