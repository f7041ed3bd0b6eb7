/*
 * Supplies a ChooseTypeOfWorkActivity with its WorkTypeChoosePresenter, keeping one Dagger
 * provider and reading it each time injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeChoosePresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class ChooseTypeOfWorkActivityInjector implements MembersInjector<ChooseTypeOfWorkActivity> {
  private final Provider<WorkTypeChoosePresenter> presenterProvider;

  public ChooseTypeOfWorkActivityInjector(Provider<WorkTypeChoosePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseTypeOfWorkActivity> create(
      Provider<WorkTypeChoosePresenter> presenterProvider) {
    return new ChooseTypeOfWorkActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseTypeOfWorkActivity instance) {
    // The provider is asked once per injection. Because the constructor checks nothing, a null
    // provider fails here with a NullPointerException.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
