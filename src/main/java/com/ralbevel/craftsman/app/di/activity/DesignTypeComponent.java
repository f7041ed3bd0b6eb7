package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.DesignDetailModule;
import com.ralbevel.craftsman.app.ui.activity.DesignTypeActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for DesignTypeActivity. It is built from DesignDetailModule plus an AppComponent, with
 * activity scope.
 */
@ActivityScope
@Component(modules = DesignDetailModule.class, dependencies = AppComponent.class)
public interface DesignTypeComponent {
    void inject(DesignTypeActivity activity);
}
