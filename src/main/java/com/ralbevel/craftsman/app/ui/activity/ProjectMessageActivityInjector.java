/*
 * Supplies a ProjectMessageActivity with an AddressBookPresenter, storing one Dagger provider at
 * construction and reading it when injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.AddressBookPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class ProjectMessageActivityInjector implements MembersInjector<ProjectMessageActivity> {
  private final Provider<AddressBookPresenter> presenterProvider;

  public ProjectMessageActivityInjector(Provider<AddressBookPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectMessageActivity> create(
      Provider<AddressBookPresenter> presenterProvider) {
    return new ProjectMessageActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectMessageActivity instance) {
    // get is called once per injection. A null provider, which the constructor accepts, throws a
    // NullPointerException here.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
