/*
 * Supplies TaskApplyHistoryContract.Model by asking the provider for a TaskApplyRecordModel and
 * passing it to TaskApplyHistoryModule.provideModel, which returns it unchanged. create and the
 * constructor only store references; each get repeats the provider call.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyHistoryContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyRecordModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskApplyHistoryModule_ProvideModelFactory implements Factory<TaskApplyHistoryContract.Model> {
  private final TaskApplyHistoryModule module;
  /**
   * Queried on every provideModel call. Whether instances repeat depends on this provider's
   * binding.
   */
  private final Provider<TaskApplyRecordModel> provider;

  public TaskApplyHistoryModule_ProvideModelFactory(TaskApplyHistoryModule module, Provider<TaskApplyRecordModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TaskApplyHistoryContract.Model get() {
    return provideModel();
  }

  public TaskApplyHistoryContract.Model provideModel() {
    // The provider runs before the module method. A null result is rejected with
    // NullPointerException and this message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskApplyHistoryContract.Model> create(TaskApplyHistoryModule module,
      Provider<TaskApplyRecordModel> provider) {
    // No model is built here. Building waits for the first get.
    return new TaskApplyHistoryModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link TaskApplyHistoryModule#provideModel(TaskApplyRecordModel)}. */
  public static TaskApplyHistoryContract.Model provideModelProxy(TaskApplyHistoryModule instance,
      TaskApplyRecordModel model) {
    return instance.provideModel(model);
  }
}
