package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ActivityPresenterModule;
import com.ralbevel.craftsman.app.ui.activity.LoginActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for LoginActivity. It is built with ActivityPresenterModule and an AppComponent, with activity
 * scope.
 */
@ActivityScope
@Component(modules = ActivityPresenterModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
