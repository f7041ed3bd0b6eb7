package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.adapter.WorkTypeSelectAdapter;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeSelectPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

/**
 * Wires a ChooseWorkTypeActivity with a WorkTypeSelectPresenter and a WorkTypeSelectAdapter from
 * two Dagger providers. The presenter goes through ActivityMembersInjector. The adapter goes
 * through this class's own injectAdapter, which targets a field named workTypeAdapter rather than
 * the adapter field used by the list-base setter.
 */
public final class ChooseWorkTypeActivityInjector implements MembersInjector<ChooseWorkTypeActivity> {
  private final Provider<WorkTypeSelectPresenter> presenterProvider;

  private final Provider<WorkTypeSelectAdapter> adapterProvider;

  public ChooseWorkTypeActivityInjector(Provider<WorkTypeSelectPresenter> presenterProvider,
      Provider<WorkTypeSelectAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseWorkTypeActivity> create(
      Provider<WorkTypeSelectPresenter> presenterProvider,
      Provider<WorkTypeSelectAdapter> adapterProvider) {
    return new ChooseWorkTypeActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseWorkTypeActivity instance) {
    // The presenter is set first. If the adapter provider later throws, the activity is left
    // partly injected.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each call asks the adapter provider anew. A null result is not rejected and is stored as is.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Typed to WorkTypeSelectAdapter. It assigns instance.workTypeAdapter directly, so that field must not
   * become private or move out of this package.
   */
  public static void injectAdapter(ChooseWorkTypeActivity instance,
      WorkTypeSelectAdapter adapter) {
    instance.workTypeAdapter = adapter;
  }
}
