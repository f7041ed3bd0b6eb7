/*
 * Declares the ActivityScope component that fills ChooseWorkTypeActivity's injected members from
 * WorkTypeDataModule, with an AppComponent required as a dependency whenever it is built.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.WorkTypeDataModule;
import com.ralbevel.craftsman.app.ui.activity.ChooseWorkTypeActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = WorkTypeDataModule.class, dependencies = AppComponent.class)
public interface ChooseWorkTypeActivityComponent {

    void inject(ChooseWorkTypeActivity activity);
}
