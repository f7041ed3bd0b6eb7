/*
 * Dagger module that binds a caller-supplied Address3ListContract.ListView and exposes
 * AddressLevel3Model as Address3ListContract.Model, both activity-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.Address3ListContract;
import com.ralbevel.craftsman.app.mvp.model.AddressLevel3Model;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

    private Address3ListContract.ListView view;

    public SettingsModule(Address3ListContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    Address3ListContract.ListView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    Address3ListContract.Model providePresenter(AddressLevel3Model model) {
        return model;
    }

}
