/*
 * ActivityScope component injecting ReApplyAcceptanceActivity; AcceptanceModule provides its
 * bindings, and the AppComponent dependency must be handed to the builder before build succeeds.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.AcceptanceModule;
import com.ralbevel.craftsman.app.ui.activity.ReApplyAcceptanceActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AcceptanceModule.class, dependencies = AppComponent.class)
public interface ReApplyAcceptanceActivityComponent {

    void inject(ReApplyAcceptanceActivity activity);
}
