package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.WorkTypeModule;
import com.ralbevel.craftsman.app.ui.activity.ChooseTypeOfWorkActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component; an AppComponent instance must be supplied to build it, with
 * WorkTypeModule.
 */
@ActivityScope
@Component(modules = WorkTypeModule.class, dependencies = AppComponent.class)
public interface ChooseTypeOfWorkActivityComponent {

     void inject(ChooseTypeOfWorkActivity activity);
}
