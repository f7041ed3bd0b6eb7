/*
 * Dagger component interface, scoped with ActivityScope, that injects AgainApplyActivity using
 * OrderModule bindings; building it requires an AppComponent instance as its dependency.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.OrderModule;
import com.ralbevel.craftsman.app.ui.activity.AgainApplyActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface AgainApplyActivityComponent {

    void inject(AgainApplyActivity activity);
}
