/*
 * Dagger module that provides the AcceptanceContract.View given to its constructor and binds
 * AcceptanceModel as AcceptanceContract.Model, both in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;
import com.ralbevel.craftsman.app.mvp.model.AcceptanceModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class AcceptanceModule {

    /**
     * Set once by the constructor and handed out unchanged. A null here is only caught later, by
     * the factory's null check.
     */
    private AcceptanceContract.View view;

    public AcceptanceModule(AcceptanceContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    AcceptanceContract.View getView() {
        return view;
    }


    @Provides
    @ActivityScope
    AcceptanceContract.Model provideModel(AcceptanceModel acceptanceModel) {

        return acceptanceModel;
    }

}
