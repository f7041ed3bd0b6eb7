/*
 * Factory that produces WorkTypeContract.Model. get() takes a WorkTypeModel from the provider,
 * hands it to WorkTypeModule.providePresenter and null-checks the result. create pairs a module
 * with a provider, and proxyProvidePresenter calls the module method with a caller-supplied model
 * and no check.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.WorkTypeModel;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkTypePresenterFactory implements Factory<WorkTypeContract.Model> {
  private final WorkTypeModule module;

  private final Provider<WorkTypeModel> presenterProvider;

  public WorkTypePresenterFactory(
      WorkTypeModule module, Provider<WorkTypeModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WorkTypeContract.Model get() {
    // The provider runs before the module on each call, so instance sharing follows its binding. A
    // null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkTypeContract.Model> create(
      WorkTypeModule module, Provider<WorkTypeModel> presenterProvider) {
    return new WorkTypePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link WorkTypeModule#providePresenter(WorkTypeModel)}. */
  public static WorkTypeContract.Model proxyProvidePresenter(
      WorkTypeModule instance, WorkTypeModel model) {
    return instance.providePresenter(model);
  }
}
