/*
 * Fills the presenter field of an existing WorkType2Adapter. injectMembers asks the provider for a
 * presenter on every call. The static injectPresenter assigns a given presenter directly, and the
 * factory also uses it right after construction. The direct assignment works because the field is
 * package-private and both classes share a package.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkType2Adapter_MembersInjector
    implements MembersInjector<WorkType2Adapter> {
  private final Provider<WorkType2ListContract.View2> presenterProvider;

  public WorkType2Adapter_MembersInjector(
      Provider<WorkType2ListContract.View2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkType2Adapter> create(
      Provider<WorkType2ListContract.View2> presenterProvider) {
    return new WorkType2Adapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkType2Adapter instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WorkType2Adapter instance, WorkType2ListContract.View2 presenter) {
    instance.presenter = presenter;
  }
}
