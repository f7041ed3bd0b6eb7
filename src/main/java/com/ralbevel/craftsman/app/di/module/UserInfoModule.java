/*
 * Dagger module for UserInfoContract that provides the View2 given to its constructor and binds
 * UserInfoEditModel as the contract's Model, both in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoEditModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {

    /**
     * Set once in the constructor. getView returns it unchanged.
     */
    private UserInfoContract.View2 view;

    public UserInfoModule(UserInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    UserInfoContract.View2 getView() {
        return view;
    }


    @Provides
    @ActivityScope
    UserInfoContract.Model provideModel(UserInfoEditModel model) {

        return model;
    }

}
