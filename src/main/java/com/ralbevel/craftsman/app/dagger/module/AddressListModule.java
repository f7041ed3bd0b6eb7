/*
 * Dagger module that supplies an address list screen's view, given at construction, and exposes an
 * injected Address1ActivityModel as AddressListContract.Model. Both bindings carry ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.Address1ActivityModel;
import com.ralbevel.craftsman.app.mvp.contract.AddressListContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class AddressListModule {

    /**
     * Set by the constructor and returned unchanged by provideView.
     */
    private AddressListContract.ListView view;

    public AddressListModule(AddressListContract.ListView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public AddressListContract.ListView provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public AddressListContract.Model providePresenter(Address1ActivityModel model) {
        return model;
    }

}
