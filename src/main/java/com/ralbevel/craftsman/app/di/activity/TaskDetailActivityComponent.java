/*
 * ActivityScope Dagger component that injects TaskDetailActivity with bindings from ActionModule;
 * the AppComponent dependency must be given to its builder before building.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ActionModule;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ActionModule.class, dependencies = AppComponent.class)
public interface TaskDetailActivityComponent {

    void inject(TaskDetailActivity activity);
}
