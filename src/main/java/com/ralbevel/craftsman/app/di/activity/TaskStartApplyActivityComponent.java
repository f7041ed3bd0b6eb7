/*
 * Injects TaskStartApplyActivity through an ActivityScope component built from DetailModule plus a
 * required AppComponent dependency; scoped bindings are created once per component instance.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.DetailModule;
import com.ralbevel.craftsman.app.ui.activity.TaskStartApplyActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DetailModule.class, dependencies = AppComponent.class)
public interface TaskStartApplyActivityComponent {

     void inject(TaskStartApplyActivity activity);

}
