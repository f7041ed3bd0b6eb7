/*
 * Factory that yields WorkTypeDataContract.Model by pulling a WorkTypeDataModel from its provider
 * and passing it through WorkTypeDataModule.providePresenter. create builds a factory from the
 * module and provider. proxyProvidePresenter calls the module method directly with a model the
 * caller supplies, without the provider or the null check.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.WorkTypeDataModel;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeDataContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkTypeDataPresenterFactory implements Factory<WorkTypeDataContract.Model> {
  private final WorkTypeDataModule module;

  private final Provider<WorkTypeDataModel> presenterProvider;

  public WorkTypeDataPresenterFactory(
      WorkTypeDataModule module, Provider<WorkTypeDataModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WorkTypeDataContract.Model get() {
    // The provider is consulted afresh on every call, before the module. If providePresenter
    // returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkTypeDataContract.Model> create(
      WorkTypeDataModule module, Provider<WorkTypeDataModel> presenterProvider) {
    return new WorkTypeDataPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link WorkTypeDataModule#providePresenter(WorkTypeDataModel)}. */
  public static WorkTypeDataContract.Model proxyProvidePresenter(
      WorkTypeDataModule instance, WorkTypeDataModel model) {
    return instance.providePresenter(model);
  }
}
