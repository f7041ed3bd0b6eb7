package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the adapter through its no-argument constructor, then sets the view field.
 */
public final class ProjectCompleteAdapter_Factory implements Factory<ProjectCompleteAdapter> {
  private final Provider<ProjectListContract.ListView> viewProvider;

  public ProjectCompleteAdapter_Factory(Provider<ProjectListContract.ListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProjectCompleteAdapter get() {
    ProjectCompleteAdapter instance = new ProjectCompleteAdapter();
    ProjectCompleteAdapter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static Factory<ProjectCompleteAdapter> create(Provider<ProjectListContract.ListView> viewProvider) {
    return new ProjectCompleteAdapter_Factory(viewProvider);
  }

  /**
   * The view field stays null until it is injected separately.
   */
  public static ProjectCompleteAdapter createUninjected() {
    return new ProjectCompleteAdapter();
  }
}
