/*
 * Builds WorkType2Adapter for Dagger. Each get creates a new adapter and then fills its presenter
 * field from the provider, because the adapter receives that dependency through field injection,
 * not its constructor. newInstance returns an adapter whose presenter field stays null until
 * something sets it.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkType2Adapter_Factory implements Factory<WorkType2Adapter> {
  private final Provider<WorkType2ListContract.View2> presenterProvider;

  public WorkType2Adapter_Factory(Provider<WorkType2ListContract.View2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WorkType2Adapter get() {
    WorkType2Adapter instance = new WorkType2Adapter();
    WorkType2Adapter_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static Factory<WorkType2Adapter> create(
      Provider<WorkType2ListContract.View2> presenterProvider) {
    return new WorkType2Adapter_Factory(presenterProvider);
  }

  public static WorkType2Adapter newInstance() {
    return new WorkType2Adapter();
  }
}
