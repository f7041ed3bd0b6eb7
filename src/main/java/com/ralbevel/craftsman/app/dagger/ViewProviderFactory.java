/*
 * Supplies EditUserInfoContract.Model by taking a PepeoModel from its provider and passing it to
 * EditUserInfoModule.providePresenter. get runs createInstance, which throws a
 * NullPointerException with a fixed message when the module returns null. The static
 * provideInstance calls the module with a model already in hand and performs no check. The factory
 * stores only the module and the provider, so each get asks the provider again.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.EditUserInfoContract;
import com.ralbevel.craftsman.app.dagger.module.EditUserInfoModule;
import com.ralbevel.craftsman.app.mvp.model.PepeoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link ViewProviderFactory} instances.
 */
public final class ViewProviderFactory implements Factory<EditUserInfoContract.Model> {
  private final EditUserInfoModule module;

  private final Provider<PepeoModel> provider;

  public ViewProviderFactory(EditUserInfoModule module, Provider<PepeoModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EditUserInfoContract.Model get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public EditUserInfoContract.Model createInstance() {
      // An exception from provider.get() propagates before the module is called.
      return Preconditions.checkNotNull(module.providePresenter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditUserInfoContract.Model> create(EditUserInfoModule module,
      Provider<PepeoModel> provider) {
    return new ViewProviderFactory(module, provider);
  }

  /**
   * Proxies {@link EditUserInfoModule#providePresenter}
   */
  public static EditUserInfoContract.Model provideInstance(EditUserInfoModule module,
      PepeoModel provider) {
    return module.providePresenter(provider);
  }
}
