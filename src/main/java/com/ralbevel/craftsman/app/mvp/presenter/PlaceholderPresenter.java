/*
 * Minimal presenter that wires a StubContract model and view but does no work of its own. onStart
 * is empty, and onDestroy only tells the model to clean up.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.StubContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class PlaceholderPresenter extends BasePresenter<StubContract.Model, StubContract.View2> {

    @Inject
    PlaceholderPresenter(StubContract.Model model, StubContract.View2 view) {
        super(model, view);
    }


    @Override
    public void onStart() {

    }


    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
