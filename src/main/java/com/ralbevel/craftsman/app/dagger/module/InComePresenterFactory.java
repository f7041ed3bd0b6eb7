/*
 * Factory that produces InComeContract.Model. get() asks the provider for an InComeModel, passes
 * it to InComeModule.providePresenter and null-checks the result. create builds a factory from a
 * module and a provider, and proxyProvidePresenter calls the module method with a caller-supplied
 * model and no check.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.InComeModel;
import com.ralbevel.craftsman.app.mvp.contract.InComeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InComePresenterFactory implements Factory<InComeContract.Model> {
  private final InComeModule module;

  private final Provider<InComeModel> presenterProvider;

  public InComePresenterFactory(
      InComeModule module, Provider<InComeModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InComeContract.Model get() {
    // The provider runs before the module on every call. A null from providePresenter ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InComeContract.Model> create(
      InComeModule module, Provider<InComeModel> presenterProvider) {
    return new InComePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link InComeModule#providePresenter(InComeModel)}. */
  public static InComeContract.Model proxyProvidePresenter(
      InComeModule instance, InComeModel model) {
    return instance.providePresenter(model);
  }
}
