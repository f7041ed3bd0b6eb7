/*
 * Wires a DesignTypeActivity with a DesignDetailPresenter and a DesignDetailAdapter from two
 * Dagger providers. Nothing is fetched at construction. Each injectMembers call reads both
 * providers once, handing the presenter to ActivityMembersInjector and the adapter to the shared
 * list-base setter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.adapter.DesignDetailAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.DesignDetailPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class DesignTypeActivityInjector implements MembersInjector<DesignTypeActivity> {
  private final Provider<DesignDetailPresenter> presenterProvider;

  private final Provider<DesignDetailAdapter> adapterProvider;

  public DesignTypeActivityInjector(Provider<DesignDetailPresenter> presenterProvider,
      Provider<DesignDetailAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DesignTypeActivity> create(
      Provider<DesignDetailPresenter> presenterProvider,
      Provider<DesignDetailAdapter> adapterProvider) {
    return new DesignTypeActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DesignTypeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Compiles only while DesignTypeActivity is a BaseListActivity whose adapter type accepts
    // DesignDetailAdapter. If get throws, the presenter stays set.
    BaseListActivityInjector.injectAdapter(instance, adapterProvider.get());
  }
}
