/*
 * Dagger module that binds a View2 supplied to its constructor and exposes the injected
 * WorkTypeDataModel as WorkTypeDataContract.Model. Both bindings are annotated ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.WorkTypeDataModel;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeDataContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class WorkTypeDataModule {

    /**
     * The module's only state: stored by the constructor and returned unchanged by provideView.
     */
    private WorkTypeDataContract.View2 view;

    public WorkTypeDataModule(WorkTypeDataContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    WorkTypeDataContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    WorkTypeDataContract.Model providePresenter(WorkTypeDataModel model) {
        return model;
    }

}
