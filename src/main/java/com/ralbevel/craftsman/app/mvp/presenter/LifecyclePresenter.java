/*
 * Presenter with no requests of its own; its only work is passing the screen's destroy event on to
 * the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.EmptyContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LifecyclePresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View2> {

    @Inject
    LifecyclePresenter(EmptyContract.Model model, EmptyContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Lets the model release its resources when the screen ends.
        model.onDestroy();
    }
}
