/*
 * Dagger module for TaskApplyHistoryContract. It provides the ListView given to its constructor
 * and binds TaskApplyRecordModel as the contract's Model, both in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyHistoryContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyRecordModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class TaskApplyHistoryModule {

    private TaskApplyHistoryContract.ListView view;

    public TaskApplyHistoryModule(TaskApplyHistoryContract.ListView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public TaskApplyHistoryContract.ListView getView() {
        return view;
    }


    @Provides
    @ActivityScope
    TaskApplyHistoryContract.Model provideModel(TaskApplyRecordModel model) {

        return model;
    }

}
