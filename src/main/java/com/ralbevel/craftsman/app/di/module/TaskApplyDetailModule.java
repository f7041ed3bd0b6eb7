/*
 * Dagger module for TaskApplyDetailContract. It provides the View passed to its constructor and
 * binds TaskApplyDetailModel as the contract's Model, with both bindings in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyDetailContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyDetailModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class TaskApplyDetailModule {

    /**
     * Assigned only in the constructor. Every getView call returns this same reference.
     */
    private TaskApplyDetailContract.View view;

    public TaskApplyDetailModule(TaskApplyDetailContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    TaskApplyDetailContract.View getView() {
        return view;
    }


    @Provides
    @ActivityScope
    TaskApplyDetailContract.Model provideModel(TaskApplyDetailModel model) {

        return model;
    }

}
