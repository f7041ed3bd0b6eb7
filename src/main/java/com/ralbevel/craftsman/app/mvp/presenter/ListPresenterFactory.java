/*
 * A Dagger-style factory that builds OrderRejectPresenter instances from providers of the
 * project-reject contract's model and view. It must share the presenter's package because that
 * constructor is called directly here.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.ProjectRejectContract;

import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<OrderRejectPresenter> {
  private final Provider<ProjectRejectContract.ProjectRejectContractModel> model;
  private final Provider<ProjectRejectContract.ProjectRejectContractView> view;

  public ListPresenterFactory(Provider<ProjectRejectContract.ProjectRejectContractModel> model, Provider<ProjectRejectContract.ProjectRejectContractView> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public OrderRejectPresenter get() {
    // get builds a new presenter on each call and reads both providers each time.
    return  createPresenter();
  }

  public  OrderRejectPresenter createPresenter() {
    return new OrderRejectPresenter(model.get(), view.get());
  }

  /**
   * create only wraps the providers; nothing is read from them until get or createPresenter runs.
   */
  public static Factory<OrderRejectPresenter> create(Provider<ProjectRejectContract.ProjectRejectContractModel> model, Provider<ProjectRejectContract.ProjectRejectContractView> view) {
    return new ListPresenterFactory( model,  view);
  }


  /**
   * Builds the presenter from the given model and view without any providers.
   */
  public static OrderRejectPresenter newPresenter(ProjectRejectContract.ProjectRejectContractModel model, ProjectRejectContract.ProjectRejectContractView view){
    return new OrderRejectPresenter( model,  view);
 }
}
