/*
 * Builds TaskApplyDetailContract.Model on each get. It fetches a TaskApplyDetailModel from the
 * provider and passes it through TaskApplyDetailModule.provideModel, which returns it as is. The
 * factory holds no cached result, so repeated get calls return whatever the provider yields each
 * time.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyDetailContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyDetailModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskApplyDetailModule_ProvideModelFactory implements Factory<TaskApplyDetailContract.Model> {
  private final TaskApplyDetailModule module;
  /**
   * Consulted once per provideModel call to obtain the model argument.
   */
  private final Provider<TaskApplyDetailModel> provider;

  public TaskApplyDetailModule_ProvideModelFactory(TaskApplyDetailModule module, Provider<TaskApplyDetailModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TaskApplyDetailContract.Model get() {
    return provideModel();
  }

  public TaskApplyDetailContract.Model provideModel() {
    // The provider is evaluated first, then the module. A null return causes NullPointerException
    // with the stated message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskApplyDetailContract.Model> create(TaskApplyDetailModule module,
      Provider<TaskApplyDetailModel> provider) {
    // Pure wiring: stores the module and provider without touching either.
    return new TaskApplyDetailModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link TaskApplyDetailModule#provideModel(TaskApplyDetailModel)}. */
  public static TaskApplyDetailContract.Model provideModelProxy(TaskApplyDetailModule instance,
      TaskApplyDetailModel model) {
    return instance.provideModel(model);
  }
}
