package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.ProjectCompleteListModule;
import com.ralbevel.craftsman.app.ui.fragment.ProjectCompleteListFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Component for ProjectCompleteListFragment. It is built from ProjectCompleteListModule plus an
 * AppComponent, with fragment scope.
 */
@FragmentScope
@Component(modules = ProjectCompleteListModule.class, dependencies = AppComponent.class)
public interface ProjectCompleteListComponent {
    void inject(ProjectCompleteListFragment fragment);
}
