/*
 * Dagger module that binds the View2 given at construction and exposes the injected WorkTypeModel
 * as WorkTypeContract.Model. Both provider methods are annotated ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.WorkTypeModel;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class WorkTypeModule {

    private WorkTypeContract.View2 view;

    public WorkTypeModule(WorkTypeContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    WorkTypeContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    WorkTypeContract.Model providePresenter(WorkTypeModel model) {
        return model;
    }
}
