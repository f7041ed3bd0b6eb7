package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.ProjectMessageModule;
import com.ralbevel.craftsman.app.ui.activity.ProjectMessageActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for ProjectMessageActivity. It is built from ProjectMessageModule plus an
 * AppComponent, and scoped per activity.
 */
@ActivityScope
@Component(modules = ProjectMessageModule.class, dependencies = AppComponent.class)
public interface ProjectMessageComponent {
    void inject(ProjectMessageActivity activity);
}
