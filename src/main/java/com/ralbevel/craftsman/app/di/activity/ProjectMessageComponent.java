package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ActivityModelModule;
import com.ralbevel.craftsman.app.ui.activity.ProjectMessageActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for ProjectMessageActivity. It is built from ActivityModelModule plus an
 * AppComponent, and scoped per activity.
 */
@ActivityScope
@Component(modules = ActivityModelModule.class, dependencies = AppComponent.class)
public interface ProjectMessageComponent {
    void inject(ProjectMessageActivity activity);
}
