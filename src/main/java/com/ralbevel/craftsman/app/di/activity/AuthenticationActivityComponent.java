package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ThirdViewModule;
import com.ralbevel.craftsman.app.ui.activity.AuthenticationActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped; ThirdViewModule supplies bindings, and the AppComponent dependency must be
 * provided when building.
 */
@ActivityScope
@Component(modules = ThirdViewModule.class, dependencies = AppComponent.class)
public interface AuthenticationActivityComponent {

    void inject(AuthenticationActivity activity);
}
