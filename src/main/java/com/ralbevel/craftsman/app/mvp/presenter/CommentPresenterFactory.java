/*
 * A Dagger-style factory that produces CommentPresenter from providers of the work-submit model
 * and its View2 view. It lives in the presenter's package because that constructor is
 * package-private.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.WorkSubmitContract;

import javax.inject.Provider;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
  private final Provider<WorkSubmitContract.Model> model;
  private final Provider<WorkSubmitContract.View2> view;

  public CommentPresenterFactory(Provider<WorkSubmitContract.Model> model, Provider<WorkSubmitContract.View2> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public CommentPresenter get() {
    // Every get call constructs a new presenter from freshly read provider values rather than
    // reusing one.
    return  createPresenter();
  }

  public  CommentPresenter createPresenter() {
    return new CommentPresenter(model.get(), view.get());
  }

  public static Factory<CommentPresenter> create(Provider<WorkSubmitContract.Model> model, Provider<WorkSubmitContract.View2> view) {
    return new CommentPresenterFactory( model,  view);
  }


  /**
   * Constructs the presenter directly from ready values, without going through providers.
   */
  public static CommentPresenter newPresenter(WorkSubmitContract.Model model, WorkSubmitContract.View2 view){
    return new CommentPresenter( model,  view);
 }
}
