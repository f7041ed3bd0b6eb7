/*
 * Dagger module for BooleanCheckContract. It keeps the View2 handed to its constructor and
 * provides it, and binds TaskCheckModel as the contract's Model, both in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.BooleanCheckContract;
import com.ralbevel.craftsman.app.mvp.model.TaskCheckModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class BooleanCheckModule {

    private BooleanCheckContract.View2 view;

    public BooleanCheckModule(BooleanCheckContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    BooleanCheckContract.View2 getView() {
        return view;
    }


    @Provides
    @ActivityScope
    BooleanCheckContract.Model provideModel(TaskCheckModel model) {

        return model;
    }

}
