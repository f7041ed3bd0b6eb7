/*
 * Supplies EmptyContract.Model by obtaining a NoOpModel from the provider and handing it to
 * EmptyModule.provideModel, which returns it unchanged. The work is done on each get; create only
 * wires the module and provider together.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.EmptyContract;
import com.ralbevel.craftsman.app.mvp.model.NoOpModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmptyModule_ProvideModelFactory implements Factory<EmptyContract.Model> {
  private final EmptyModule module;
  /**
   * Read once per get. Instance sharing depends on how this provider is bound.
   */
  private final Provider<NoOpModel> provider;

  public EmptyModule_ProvideModelFactory(EmptyModule module, Provider<NoOpModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EmptyContract.Model get() {
    return provideModel();
  }

  public EmptyContract.Model provideModel() {
    // The provider is called before the module. If the module returns null, this throws
    // NullPointerException with the given message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract.Model> create(EmptyModule module,
      Provider<NoOpModel> provider) {
    return new EmptyModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link EmptyModule#provideModel(NoOpModel)}. */
  public static EmptyContract.Model provideModelProxy(EmptyModule instance, NoOpModel model) {
    return instance.provideModel(model);
  }
}
