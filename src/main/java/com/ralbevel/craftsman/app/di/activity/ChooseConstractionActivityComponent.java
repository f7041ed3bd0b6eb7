package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.ChooseConstractionModule;
import com.ralbevel.craftsman.app.ui.activity.ChooseConstractionActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped per activity; building needs both ChooseConstractionModule and an AppComponent instance
 * as its dependency.
 */
@ActivityScope
@Component(modules = ChooseConstractionModule.class, dependencies = AppComponent.class)
public interface ChooseConstractionActivityComponent {

    void inject(ChooseConstractionActivity activity);
}
