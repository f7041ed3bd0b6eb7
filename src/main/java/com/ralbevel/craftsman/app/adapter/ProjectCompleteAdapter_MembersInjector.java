/*
 * Dagger members injector for the list view: injectMembers asks the provider for a view each time
 * it runs and writes it into the adapter.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Writes the package-private view field, so this class must stay in the adapter's package.
 */
public final class ProjectCompleteAdapter_MembersInjector implements MembersInjector<ProjectCompleteAdapter> {
  /**
   * The provider is asked again on every injection, so each adapter gets whatever view the
   * provider returns at that moment.
   */
  private final Provider<ProjectListContract.ListView> viewProvider;

  public ProjectCompleteAdapter_MembersInjector(Provider<ProjectListContract.ListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ProjectCompleteAdapter> create(Provider<ProjectListContract.ListView> viewProvider) {
    return new ProjectCompleteAdapter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ProjectCompleteAdapter instance) {
    injectView(instance, viewProvider.get());
  }

  /**
   * ProjectCompleteAdapter_Factory also calls this directly after construction, so the field set
   * here is the same one in both paths.
   */
  public static void injectView(ProjectCompleteAdapter instance, ProjectListContract.ListView view) {
    instance.view = view;
  }
}
