/*
 * Binds the user info query screen under ActivityScope. It returns the View2 passed to the
 * constructor and exposes an injected UserInfoDetailModel as UserInfoQueryContract.Model without
 * wrapping it.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoQueryContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoDetailModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityViewModule {

    /**
     * Accepted without a null check, so a null only fails when the instance factory asks for it.
     */
    private UserInfoQueryContract.View2 view;

    public ActivityViewModule(UserInfoQueryContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    UserInfoQueryContract.View2 provideActivityViewInstance() {
        return view;
    }

    @Provides
    @ActivityScope
    UserInfoQueryContract.Model provideActivityViewModel(UserInfoDetailModel model) {
        return model;
    }

}
