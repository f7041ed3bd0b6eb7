/*
 * Pairs bindings from two contracts. The view binding is typed
 * AuthenticationContract.AuthenticationView, while the model binding is UploadFileContract.Model.
 * ThirdViewFactory calls getView and ThirdPresenterFactory calls providePresenter.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.AuthenticationContract;
import com.ralbevel.craftsman.app.mvp.contract.UploadFileContract;
import com.ralbevel.craftsman.app.mvp.model.UploadModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the AuthenticationContract.AuthenticationView given at construction, and maps UploadModel to the contract Model,
 * both activity-scoped.
 */
@Module
public class ThirdViewModule {

    /**
     * Only the constructor assigns this field. A null passed in is not rejected here and only
     * surfaces when ThirdViewFactory.get() checks it.
     */
    private AuthenticationContract.AuthenticationView view;

    public ThirdViewModule(AuthenticationContract.AuthenticationView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    AuthenticationContract.AuthenticationView getView() {
        return view;
    }

    @Provides
    @ActivityScope
    UploadFileContract.Model providePresenter(UploadModel presenter) {
        // Returns the argument itself, with no wrapping or copy.
        return presenter;
    }
}
