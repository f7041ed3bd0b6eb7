package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.BlankContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * <p>占位 Presenter</p>
 */
@ActivityScope
public class BankCardEditPresenter extends BasePresenter<BlankContract.Model, BlankContract.View2> {

    @Inject
    BankCardEditPresenter(BlankContract.Model model, BlankContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onStart() {

    }

    /**
     * Does nothing; the presenter starts no requests, so onDestroy releases only the model.
     */
    public void reload() {

    }

    /**
     * The bank card screen's submit item. No bank card request exists, so nothing is sent.
     */
    public void submit() {

    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }
}
