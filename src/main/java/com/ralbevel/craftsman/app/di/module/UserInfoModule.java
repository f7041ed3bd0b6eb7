package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoEditModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {

    /**
     * Set only by the constructor. A null passed in is not caught here;
     * UserInfoModule_GetViewFactory throws on it.
     */
    private UserInfoContract.View view;

    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    UserInfoContract.View getView() {
        return view;
    }


    /**
     * Binds UserInfoEditModel to the contract type.
     */
    @Provides
    @ActivityScope
    UserInfoContract.Model provideModel(UserInfoEditModel model) {

        return model;
    }

}
