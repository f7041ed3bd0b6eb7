/*
 * Dagger module that binds a caller-supplied TaskDetailContract.View2 and exposes TaskDetailModel
 * as TaskDetailContract.Model, both activity-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;
import com.ralbevel.craftsman.app.mvp.model.TaskDetailModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ListModule {

    private TaskDetailContract.View2 view;

    public ListModule(TaskDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskDetailContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaskDetailContract.Model providePresenter(TaskDetailModel model) {
        return model;
    }

}
