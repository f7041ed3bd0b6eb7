/*
 * Wires an InComeActivity with an InComePresenter and an InComeActivityAdapter from two Dagger
 * providers. The providers are stored unchecked, and both are read once per injectMembers call,
 * presenter first, then adapter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.adapter.InComeActivityAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.InComePresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class InComeActivityInjector implements MembersInjector<InComeActivity> {
  private final Provider<InComePresenter> presenterProvider;

  private final Provider<InComeActivityAdapter> adapterProvider;

  public InComeActivityInjector(Provider<InComePresenter> presenterProvider,
      Provider<InComeActivityAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InComeActivity> create(
      Provider<InComePresenter> presenterProvider,
      Provider<InComeActivityAdapter> adapterProvider) {
    return new InComeActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InComeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Reuses the generic list-base setter, which requires InComeActivity to be a BaseListActivity
    // accepting InComeActivityAdapter. It stores a null adapter unchanged.
    BaseListActivityInjector.injectAdapter(instance, adapterProvider.get());
  }
}
