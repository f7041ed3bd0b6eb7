/*
 * Dagger module that binds one caller-supplied TaskApplyStatusContract.View2 and exposes
 * TaskApplyDetailV3Model under the TaskApplyStatusContract.Model interface, both in activity
 * scope.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyStatusContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyDetailV3Model;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActionModule {

    private TaskApplyStatusContract.View2 view;

    public ActionModule(TaskApplyStatusContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskApplyStatusContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaskApplyStatusContract.Model providePresenter(TaskApplyDetailV3Model model) {
        return model;
    }

}
