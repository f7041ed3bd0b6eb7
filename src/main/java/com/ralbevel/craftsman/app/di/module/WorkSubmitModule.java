/*
 * Dagger module for WorkSubmitContract. It provides the View2 passed to its constructor and binds
 * TaskSubmitModel as the contract's Model, both in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.WorkSubmitContract;
import com.ralbevel.craftsman.app.mvp.model.TaskSubmitModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class WorkSubmitModule {

    /**
     * Assigned once by the constructor. Every getView call returns this reference.
     */
    private WorkSubmitContract.View2 view;

    public WorkSubmitModule(WorkSubmitContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    WorkSubmitContract.View2 getView() {
        return view;
    }


    @Provides
    @ActivityScope
    WorkSubmitContract.Model provideModel(TaskSubmitModel model) {

        return model;
    }

}
