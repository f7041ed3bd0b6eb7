/*
 * Wires a DesignActivity with a DesignPresenter and a DesignAdapter from two Dagger providers. The
 * constructor and create only store them. injectMembers fetches the presenter and then the
 * adapter, setting the adapter through this class's own injectAdapter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.adapter.DesignAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.DesignPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class DesignActivityInjector implements MembersInjector<DesignActivity> {
  private final Provider<DesignPresenter> presenterProvider;

  private final Provider<DesignAdapter> adapterProvider;

  public DesignActivityInjector(Provider<DesignPresenter> presenterProvider,
      Provider<DesignAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DesignActivity> create(
      Provider<DesignPresenter> presenterProvider, Provider<DesignAdapter> adapterProvider) {
    return new DesignActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DesignActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Uses the local setter, not BaseListActivityInjector.injectAdapter. A throw here leaves the
    // presenter already set.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(DesignActivity instance, DesignAdapter adapter) {
    // Direct field write with no null check, so DesignActivity's adapter field must stay visible
    // to this package.
    instance.adapter = adapter;
  }
}
