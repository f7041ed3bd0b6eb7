/*
 * ActivityScope component that injects SignOutActivity using UploadModule bindings; an
 * AppComponent is its dependency and must be supplied when the component is built.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.UploadModule;
import com.ralbevel.craftsman.app.ui.activity.SignOutActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UploadModule.class, dependencies = AppComponent.class)
public interface SignOutActivityComponent {

    void inject(SignOutActivity activity);
}
