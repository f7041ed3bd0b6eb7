/*
 * A Dagger-style factory that builds AcceptancePresenter instances from a model provider and a
 * view provider. It sits in the presenter's package because that constructor is package-private.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import dagger.internal.Factory;

import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;

import javax.inject.Provider;

public final class AcceptancePresenterFactory implements Factory<AcceptancePresenter> {
  private final Provider<AcceptanceContract.Model> model;
  private final Provider<AcceptanceContract.View> view;

  public AcceptancePresenterFactory(Provider<AcceptanceContract.Model> model, Provider<AcceptanceContract.View> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public AcceptancePresenter get() {
    // Each get call builds a new presenter and reads both providers again; no instance is cached
    // here.
    return  createPresenter();
  }

  public  AcceptancePresenter createPresenter() {
    return new AcceptancePresenter(model.get(), view.get());
  }

  public static Factory<AcceptancePresenter> create(Provider<AcceptanceContract.Model> model, Provider<AcceptanceContract.View> view) {
    return new AcceptancePresenterFactory( model,  view);
  }


  /**
   * Builds a presenter straight from the given values and skips the providers.
   */
  public static AcceptancePresenter newPresenter(AcceptanceContract.Model model, AcceptanceContract.View view){
    return new AcceptancePresenter( model,  view);
 }
}
