/*
 * Dagger module for EmptyContract that provides the View2 given at construction and binds
 * NoOpModel as the contract's Model, both in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.EmptyContract;
import com.ralbevel.craftsman.app.mvp.model.NoOpModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class EmptyModule {

    private EmptyContract.View2 view;

    public EmptyModule(EmptyContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    EmptyContract.View2 getView() {
        return view;
    }


    @Provides
    @ActivityScope
    EmptyContract.Model provideModel(NoOpModel model) {

        return model;
    }

}
