package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ActivityViewModule;
import com.ralbevel.craftsman.app.ui.activity.LoginPwdActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for LoginPwdActivity. It needs ActivityViewModule plus an AppComponent, and bindings are
 * scoped per activity.
 */
@ActivityScope
@Component(modules = ActivityViewModule.class, dependencies = AppComponent.class)
public interface LoginPwdComponent {
    void inject(LoginPwdActivity activity);
}
