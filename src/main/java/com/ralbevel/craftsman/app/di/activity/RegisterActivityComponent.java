/*
 * Injects RegisterActivity through an ActivityScope Dagger component whose bindings come from
 * UserInfoModule and which requires an AppComponent instance as its declared dependency.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.UserInfoModule;
import com.ralbevel.craftsman.app.ui.activity.RegisterActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UserInfoModule.class, dependencies = AppComponent.class)
public interface RegisterActivityComponent {

    void inject(RegisterActivity activity);
}
