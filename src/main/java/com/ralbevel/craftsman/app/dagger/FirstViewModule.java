/*
 * Holds a TaskUploadImgContract.View2 given at construction and provides it. It also provides a
 * TaskUploadImgModel as the contract Model, unchanged. Both bindings are marked activity-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskUploadImgContract;
import com.ralbevel.craftsman.app.mvp.model.TaskUploadImgModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FirstViewModule {

    /**
     * Only the constructor assigns this field, and getView returns the same reference.
     */
    private TaskUploadImgContract.View2 view;

    public FirstViewModule(TaskUploadImgContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    TaskUploadImgContract.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    TaskUploadImgContract.Model providePresenter(TaskUploadImgModel presenter) {
        return presenter;
    }
}
