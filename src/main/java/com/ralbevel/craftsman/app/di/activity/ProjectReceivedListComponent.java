package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FragmentRouterModule;
import com.ralbevel.craftsman.app.ui.fragment.ProjectReceivedListFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Component for ProjectReceivedListFragment. It is built with FragmentRouterModule and an
 * AppComponent, with fragment scope.
 */
@FragmentScope
@Component(modules = FragmentRouterModule.class, dependencies = AppComponent.class)
public interface ProjectReceivedListComponent {
    void inject(ProjectReceivedListFragment fragment);
}
