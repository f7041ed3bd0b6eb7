package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FragmentViewModule;
import com.ralbevel.craftsman.app.ui.fragment.ProjectCompleteListFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Component for ProjectCompleteListFragment. It is built from FragmentViewModule plus an
 * AppComponent, with fragment scope.
 */
@FragmentScope
@Component(modules = FragmentViewModule.class, dependencies = AppComponent.class)
public interface ProjectCompleteListComponent {
    void inject(ProjectCompleteListFragment fragment);
}
