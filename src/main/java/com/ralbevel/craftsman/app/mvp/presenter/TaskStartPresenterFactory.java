/*
 * Dagger factory for TaskStartPresenter, taking providers for the ProjectListContract2 model and
 * view; get and createPresenter build a fresh presenter on every call, reading both providers each
 * time.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaskStartPresenterFactory implements Factory<TaskStartPresenter> {
  private final Provider<ProjectListContract2.ProjectListContractModel> modelProvider;
  private final Provider<ProjectListContract2.ProjectListContractView> viewProvider;

  public TaskStartPresenterFactory(Provider<ProjectListContract2.ProjectListContractModel> modelProvider, Provider<ProjectListContract2.ProjectListContractView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TaskStartPresenter get() {
    return createPresenter();
  }

  public TaskStartPresenter createPresenter() {
    return new TaskStartPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the providers; construction waits until get runs.
   */
  public static Factory<TaskStartPresenter> create(Provider<ProjectListContract2.ProjectListContractModel> modelProvider, Provider<ProjectListContract2.ProjectListContractView> viewProvider) {
        return new TaskStartPresenterFactory(modelProvider, viewProvider);
    }

  /**
   * Builds a presenter from an already obtained model and view, bypassing the providers entirely.
   */
  public static TaskStartPresenter newTaskStartPresenter(ProjectListContract2.ProjectListContractModel model, ProjectListContract2.ProjectListContractView view) {
        return new TaskStartPresenter(model, view);
    }
}
