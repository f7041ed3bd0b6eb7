/*
 * Sets the presenter field of an already built ProjectUnReceivedAdapter from a provider.
 * injectMembers handles instances created elsewhere. TaskApplyFragmentFactory also calls the
 * static injectPresenter, so both paths write the field the same way.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.app.mvp.presenter.OrderRejectPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TaskApplyFragmentMembersInjector implements MembersInjector<ProjectUnReceivedAdapter> {
  private final Provider<OrderRejectPresenter> presenterProvider;

  public TaskApplyFragmentMembersInjector(Provider<OrderRejectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectUnReceivedAdapter> create(Provider<OrderRejectPresenter> presenterProvider) {
    return new TaskApplyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectUnReceivedAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProjectUnReceivedAdapter instance, OrderRejectPresenter presenter) {
    // This is a direct field write from another class, so presenter must not be private.
    instance.presenter = presenter;
  }
}
