/*
 * Dagger module that binds a caller-supplied TaskListContract.ListView and exposes TaskListModel
 * as TaskListContract.Model, both activity-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskListContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    private TaskListContract.ListView view;

    public UserModule(TaskListContract.ListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskListContract.ListView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaskListContract.Model providePresenter(com.ralbevel.craftsman.app.mvp.model.TaskListModel model) {
        return model;
    }

}
