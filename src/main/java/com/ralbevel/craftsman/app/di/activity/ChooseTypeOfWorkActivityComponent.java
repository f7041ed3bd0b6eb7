package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.ChooseTypeOfWorkModule;
import com.ralbevel.craftsman.app.ui.activity.ChooseTypeOfWorkActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component; an AppComponent instance must be supplied to build it, with
 * ChooseTypeOfWorkModule.
 */
@ActivityScope
@Component(modules = ChooseTypeOfWorkModule.class, dependencies = AppComponent.class)
public interface ChooseTypeOfWorkActivityComponent {

     void inject(ChooseTypeOfWorkActivity activity);
}
