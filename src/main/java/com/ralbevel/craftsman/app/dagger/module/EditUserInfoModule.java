/*
 * Dagger module for editing user info. It binds the View2 given at construction and exposes an
 * injected PepeoModel as EditUserInfoContract.Model, through public provider methods under
 * ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.PepeoModel;
import com.ralbevel.craftsman.app.mvp.contract.EditUserInfoContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class EditUserInfoModule {

    private EditUserInfoContract.View2 view;

    public EditUserInfoModule(EditUserInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public EditUserInfoContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public EditUserInfoContract.Model providePresenter(PepeoModel model) {
        return model;
    }

}
