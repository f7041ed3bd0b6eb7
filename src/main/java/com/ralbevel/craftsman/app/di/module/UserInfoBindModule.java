/*
 * Dagger module for UserInfoBindContract. It provides the View2 given at construction and binds
 * UserInfoManageModel as the contract's Model, both in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoManageModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoBindModule {

    /**
     * Assigned only by the constructor. getView hands out this same reference every time.
     */
    private UserInfoBindContract.View2 view;

    public UserInfoBindModule(UserInfoBindContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    UserInfoBindContract.View2 getView() {
        return view;
    }


    @Provides
    @ActivityScope
    UserInfoBindContract.Model provideModel(UserInfoManageModel model) {

        return model;
    }

}
