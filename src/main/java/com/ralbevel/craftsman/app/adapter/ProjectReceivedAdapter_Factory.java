/*
 * Supplies ProjectReceivedAdapter instances for injection: get builds a new adapter through its
 * no-argument constructor, then sets its presenter from the provider. create wraps a provider in
 * such a factory.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.presenter.TaskStartPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProjectReceivedAdapter_Factory implements Factory<ProjectReceivedAdapter> {
  private final Provider<TaskStartPresenter> presenterProvider;

  public ProjectReceivedAdapter_Factory(Provider<TaskStartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProjectReceivedAdapter get() {
    ProjectReceivedAdapter instance = new ProjectReceivedAdapter();
    // The presenter is set before the adapter is returned because convert hands it to each row's
    // TaskReceivedAdapter.
    ProjectReceivedAdapter_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static Factory<ProjectReceivedAdapter> create(Provider<TaskStartPresenter> presenterProvider) {
    return new ProjectReceivedAdapter_Factory(presenterProvider);
  }

  /**
   * The presenter field stays null until it is injected separately.
   */
  public static ProjectReceivedAdapter createUninjected() {
    return new ProjectReceivedAdapter();
  }
}
