/*
 * Dagger module that binds a caller-supplied Address2ListContract.ListView and exposes
 * AddressLevel2Model as Address2ListContract.Model, both activity-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.Address2ListContract;
import com.ralbevel.craftsman.app.mvp.model.AddressLevel2Model;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule10 {

    private Address2ListContract.ListView view;

    public ViewModule10(Address2ListContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    Address2ListContract.ListView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    Address2ListContract.Model providePresenter(AddressLevel2Model model) {
        return model;
    }

}
