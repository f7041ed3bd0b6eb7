/*
 * Dagger module that binds a caller-supplied UserInfoDetailContract.View2 and exposes
 * UserInfoDetailModel2 as UserInfoDetailContract.Model, both fragment-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoDetailContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoDetailModel2;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {

    private UserInfoDetailContract.View2 view;

    public ProfileModule(UserInfoDetailContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UserInfoDetailContract.View2 getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    UserInfoDetailContract.Model providePresenter(UserInfoDetailModel2 model) {
        return model;
    }

}
