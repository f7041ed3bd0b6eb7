/*
 * Dagger module that binds a caller-supplied TaskApplyInfoContract.View2 and exposes
 * TaskApplyInfoModel as TaskApplyInfoContract.Model, both activity-scoped.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyInfoContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {

    private TaskApplyInfoContract.View2 view;

    public OrderModule(TaskApplyInfoContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskApplyInfoContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaskApplyInfoContract.Model providePresenter(com.ralbevel.craftsman.app.mvp.model.TaskApplyInfoModel model) {
        return model;
    }

}
