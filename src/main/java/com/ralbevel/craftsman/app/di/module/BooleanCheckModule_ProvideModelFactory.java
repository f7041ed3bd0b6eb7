/*
 * Produces BooleanCheckContract.Model on each get: it pulls a TaskCheckModel from the provider,
 * and BooleanCheckModule.provideModel returns it as the Model interface. Reuse of instances
 * follows from the provider and any scoping, not from this class.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.BooleanCheckContract;
import com.ralbevel.craftsman.app.mvp.model.TaskCheckModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BooleanCheckModule_ProvideModelFactory implements Factory<BooleanCheckContract.Model> {
  private final BooleanCheckModule module;
  /**
   * Source of the TaskCheckModel argument, read once per provideModel call.
   */
  private final Provider<TaskCheckModel> provider;

  public BooleanCheckModule_ProvideModelFactory(BooleanCheckModule module, Provider<TaskCheckModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BooleanCheckContract.Model get() {
    return provideModel();
  }

  public BooleanCheckContract.Model provideModel() {
    // The order is provider.get first, then the module call. A null result fails with
    // NullPointerException and the given message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanCheckContract.Model> create(BooleanCheckModule module,
      Provider<TaskCheckModel> provider) {
    // Only stores the two arguments. No model is created until get is called.
    return new BooleanCheckModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link BooleanCheckModule#provideModel(TaskCheckModel)}. */
  public static BooleanCheckContract.Model provideModelProxy(BooleanCheckModule instance,
      TaskCheckModel model) {
    return instance.provideModel(model);
  }
}
