package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.LoginPwdModule;
import com.ralbevel.craftsman.app.ui.activity.LoginPwdActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for LoginPwdActivity. It needs LoginPwdModule plus an AppComponent, and bindings are
 * scoped per activity.
 */
@ActivityScope
@Component(modules = LoginPwdModule.class, dependencies = AppComponent.class)
public interface LoginPwdComponent {
    void inject(LoginPwdActivity activity);
}
