/*
 * Dagger factory that builds a ProjectUnReceivedAdapter and fills its presenter field before
 * handing it out. Each get() call asks the provider for a presenter, so whether instances share
 * one presenter depends on that provider's scope.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.presenter.OrderRejectPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaskApplyFragmentFactory implements Factory<ProjectUnReceivedAdapter> {
  private final Provider<OrderRejectPresenter> presenterProvider;

  public TaskApplyFragmentFactory(Provider<OrderRejectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProjectUnReceivedAdapter get() {
    ProjectUnReceivedAdapter instance = newFragment();
    // The presenter is set only after the constructor returns, so the constructor cannot use it.
    TaskApplyFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static Factory<ProjectUnReceivedAdapter> create(Provider<OrderRejectPresenter> presenterProvider) {
    return new TaskApplyFragmentFactory(presenterProvider);
  }

  public static ProjectUnReceivedAdapter newFragment() {
    return new ProjectUnReceivedAdapter();
  }
}
