/*
 * Declares the Dagger component for TaskApplyDetailActivity: ActivityScope, bindings from
 * TaskApplyDetailModule, and a required AppComponent dependency passed in while building the
 * component.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.TaskApplyDetailModule;
import com.ralbevel.craftsman.app.ui.activity.TaskApplyDetailActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TaskApplyDetailModule.class, dependencies = AppComponent.class)
public interface TaskApplyDetailActivityComponent {

    void inject(TaskApplyDetailActivity activity);
}
