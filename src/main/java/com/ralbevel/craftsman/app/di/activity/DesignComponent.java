package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.DesignListModule;
import com.ralbevel.craftsman.app.ui.activity.DesignActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for DesignActivity. It needs DesignListModule and an AppComponent, and scoped bindings
 * live per activity.
 */
@ActivityScope
@Component(modules = DesignListModule.class, dependencies = AppComponent.class)
public interface DesignComponent {
    void inject(DesignActivity activity);
}
