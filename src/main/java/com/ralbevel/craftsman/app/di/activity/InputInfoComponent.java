package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.EditUserInfoModule;
import com.ralbevel.craftsman.app.ui.activity.InputInfoActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for InputInfoActivity. It needs EditUserInfoModule and an AppComponent, and scoped
 * bindings live per activity.
 */
@ActivityScope
@Component(modules = EditUserInfoModule.class, dependencies = AppComponent.class)
public interface InputInfoComponent {
    void inject(InputInfoActivity activity);
}
