/*
 * Dagger factory for ProjectListPresenter: get and createPresenter build a new presenter per call
 * from the model and list-view providers, and newProjectListPresenter builds one from instances
 * passed in directly.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProjectListPresenterFactory implements Factory<ProjectListPresenter> {
  private final Provider<ProjectListContract.Model> modelProvider;
  private final Provider<ProjectListContract.ListView> viewProvider;

  public ProjectListPresenterFactory(Provider<ProjectListContract.Model> modelProvider,
      Provider<ProjectListContract.ListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProjectListPresenter get() {
    return createPresenter();
  }

  /**
   * The providers are read on each call, not cached in the factory.
   */
  public ProjectListPresenter createPresenter() {
    return new ProjectListPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; no presenter is created until get is
   * called.
   */
  public static Factory<ProjectListPresenter> create(Provider<ProjectListContract.Model> modelProvider, Provider<ProjectListContract.ListView> viewProvider) {
        return new ProjectListPresenterFactory(modelProvider, viewProvider);
    }

  public static ProjectListPresenter newProjectListPresenter(ProjectListContract.Model model, ProjectListContract.ListView view) {
        return new ProjectListPresenter(model, view);
    }
}
