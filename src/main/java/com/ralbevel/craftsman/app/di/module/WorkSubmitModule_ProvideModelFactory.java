/*
 * Supplies WorkSubmitContract.Model by asking the provider for a TaskSubmitModel and handing it to
 * WorkSubmitModule.provideModel, which returns it as is. create and the constructor only store
 * references; each get performs the provider call again.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.WorkSubmitContract;
import com.ralbevel.craftsman.app.mvp.model.TaskSubmitModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkSubmitModule_ProvideModelFactory implements Factory<WorkSubmitContract.Model> {
  private final WorkSubmitModule module;
  /**
   * Queried once per provideModel call. Whether the same TaskSubmitModel repeats depends on this
   * provider.
   */
  private final Provider<TaskSubmitModel> provider;

  public WorkSubmitModule_ProvideModelFactory(WorkSubmitModule module, Provider<TaskSubmitModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public WorkSubmitContract.Model get() {
    return provideModel();
  }

  public WorkSubmitContract.Model provideModel() {
    // The provider runs first, then the module. A null return is rejected with
    // NullPointerException and the stated message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkSubmitContract.Model> create(WorkSubmitModule module, Provider<TaskSubmitModel> provider) {
    return new WorkSubmitModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link WorkSubmitModule#provideModel(TaskSubmitModel)}. */
  public static WorkSubmitContract.Model provideModelProxy(WorkSubmitModule instance, TaskSubmitModel model) {
    return instance.provideModel(model);
  }
}
