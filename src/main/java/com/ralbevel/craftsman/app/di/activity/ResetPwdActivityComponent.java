/*
 * ActivityScope Dagger component for ResetPwdActivity; UserInfoBindModule supplies bindings,
 * building requires the AppComponent dependency alongside that module, and scoped bindings are
 * kept once per component.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.UserInfoBindModule;
import com.ralbevel.craftsman.app.ui.activity.ResetPwdActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UserInfoBindModule.class, dependencies = AppComponent.class)
public interface ResetPwdActivityComponent {

    void inject(ResetPwdActivity activity);
}
