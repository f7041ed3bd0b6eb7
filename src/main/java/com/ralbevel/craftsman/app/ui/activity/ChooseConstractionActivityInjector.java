/*
 * Wires a ChooseConstractionActivity with a ConstructionListPresenter and a ConstructionAdapter
 * from two Dagger providers. The presenter goes through ActivityMembersInjector, but the adapter
 * goes through this class's own injectAdapter rather than the shared list-base setter.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.adapter.ConstructionAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.ConstructionListPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class ChooseConstractionActivityInjector implements MembersInjector<ChooseConstractionActivity> {
  private final Provider<ConstructionListPresenter> presenterProvider;

  private final Provider<ConstructionAdapter> adapterProvider;

  public ChooseConstractionActivityInjector(Provider<ConstructionListPresenter> presenterProvider,
      Provider<ConstructionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseConstractionActivity> create(
      Provider<ConstructionListPresenter> presenterProvider,
      Provider<ConstructionAdapter> adapterProvider) {
    return new ChooseConstractionActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseConstractionActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Calls the local injectAdapter below, typed to ConstructionAdapter. A throw from this get
    // leaves the presenter already injected.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ChooseConstractionActivity instance,
      ConstructionAdapter adapter) {
    // Writes the activity's adapter field directly, so that field must stay non-private and in
    // this package. A null adapter is stored without any check.
    instance.adapter = adapter;
  }
}
