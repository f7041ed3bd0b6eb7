/*
 * Dagger module that binds a caller-supplied TaskStartApplyContract.View2 and exposes
 * TaskStartApplyModel as TaskStartApplyContract.Model, both activity-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskStartApplyContract;
import com.ralbevel.craftsman.app.mvp.model.TaskStartApplyModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailModule {

    private TaskStartApplyContract.View2 view;

    public DetailModule(TaskStartApplyContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskStartApplyContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaskStartApplyContract.Model providePresenter(TaskStartApplyModel model) {
        return model;
    }

}
