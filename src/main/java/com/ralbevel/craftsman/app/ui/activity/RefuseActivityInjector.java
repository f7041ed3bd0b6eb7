/*
 * Supplies a RefuseActivity with a CommentPresenter, read from a stored Dagger provider whenever
 * injectMembers runs.
 */
package com.ralbevel.craftsman.app.ui.activity;

import dagger.MembersInjector;
import com.ralbevel.craftsman.app.mvp.presenter.CommentPresenter;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

public final class RefuseActivityInjector implements MembersInjector<RefuseActivity> {
  private final Provider<CommentPresenter> presenterProvider;

  public RefuseActivityInjector(Provider<CommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefuseActivity> create(
      Provider<CommentPresenter> presenterProvider) {
    return new RefuseActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefuseActivity instance) {
    // One get per injection. A null provider passes construction and throws a NullPointerException
    // at this line.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
