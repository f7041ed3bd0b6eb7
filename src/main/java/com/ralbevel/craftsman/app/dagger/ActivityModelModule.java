/*
 * Binds the address book screen's contract types under ActivityScope. It returns the view handed
 * to its constructor and exposes the injected AddressBookModel as the contract model without
 * wrapping it.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.AddressBookContract;
import com.ralbevel.craftsman.app.mvp.model.AddressBookModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModelModule {

    /**
     * Stored as given, so a null here only surfaces later as the exception from the view factory's
     * null check.
     */
    private AddressBookContract.AddressBookContractView modelView;

    public ActivityModelModule(AddressBookContract.AddressBookContractView modelView) {
        this.modelView = modelView;
    }

    @Provides
    @ActivityScope
    AddressBookContract.AddressBookContractView provideActivityModelView() {
        return modelView;
    }

    @Provides
    @ActivityScope
    AddressBookContract.AddressBookContractModel provideActivityModel(AddressBookModel model) {
        return model;
    }

}
