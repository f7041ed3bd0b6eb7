package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.ConstructionListModule;
import com.ralbevel.craftsman.app.ui.activity.ChooseConstractionActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped per activity; building needs both ConstructionListModule and an AppComponent instance
 * as its dependency.
 */
@ActivityScope
@Component(modules = ConstructionListModule.class, dependencies = AppComponent.class)
public interface ChooseConstractionActivityComponent {

    void inject(ChooseConstractionActivity activity);
}
