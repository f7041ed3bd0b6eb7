/*
 * Dagger members injector for the presenter: injectMembers gets a presenter from the provider on
 * each call and writes it into the adapter.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.presenter.TaskStartPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Writes the package-private presenter field, so this class must stay in the adapter's package.
 */
public final class ProjectReceivedAdapter_MembersInjector implements MembersInjector<ProjectReceivedAdapter> {
  /**
   * The provider is asked again on every injection, so each adapter gets whatever presenter the
   * provider returns at that moment.
   */
  private final Provider<TaskStartPresenter> presenterProvider;

  public ProjectReceivedAdapter_MembersInjector(Provider<TaskStartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectReceivedAdapter> create(Provider<TaskStartPresenter> presenterProvider) {
    return new ProjectReceivedAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectReceivedAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * ProjectReceivedAdapter_Factory also calls this directly after construction, so both paths set
   * the same field.
   */
  public static void injectPresenter(ProjectReceivedAdapter instance, TaskStartPresenter presenter) {
    instance.presenter = presenter;
  }
}
