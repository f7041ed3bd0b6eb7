/*
 * Binds the user info fragment contract under FragmentScope. It returns the view given to its
 * constructor and exposes the injected UserInfoModel, unchanged, as UserInfoContractModel.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract2;
import com.ralbevel.craftsman.app.mvp.model.UserInfoModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModelModule {

    /**
     * A null passed in is kept as is and is only rejected when the view factory reads it.
     */
    private UserInfoContract2.UserInfoContractView modelView;

    public FragmentModelModule(UserInfoContract2.UserInfoContractView modelView) {
        this.modelView = modelView;
    }

    @Provides
    @FragmentScope
    UserInfoContract2.UserInfoContractView provideFragmentModelView() {
        return modelView;
    }

    @Provides
    @FragmentScope
    UserInfoContract2.UserInfoContractModel provideFragmentModel(UserInfoModel model) {
        return model;
    }

}
