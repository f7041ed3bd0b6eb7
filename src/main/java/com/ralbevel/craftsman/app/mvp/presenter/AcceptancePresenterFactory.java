package com.ralbevel.craftsman.app.mvp.presenter;

import a.a.e_2;

import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;

import javax.inject.Provider;

public final class AcceptancePresenterFactory implements e_2<AcceptancePresenter> {
  private final Provider<AcceptanceContract.Model> model;
  private final Provider<AcceptanceContract.View> view;

  public AcceptancePresenterFactory(Provider<AcceptanceContract.Model> model, Provider<AcceptanceContract.View> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public AcceptancePresenter get() {
    return  createPresenter();
  }

  public  AcceptancePresenter createPresenter() {
    return new AcceptancePresenter(model.get(), view.get());
  }

  public static e_2<AcceptancePresenter> create(Provider<AcceptanceContract.Model> model, Provider<AcceptanceContract.View> view) {
    return new AcceptancePresenterFactory( model,  view);
  }


  public static AcceptancePresenter newPresenter(AcceptanceContract.Model model, AcceptanceContract.View view){
    return new AcceptancePresenter( model,  view);
 }
}
