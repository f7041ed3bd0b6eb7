package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FragmentInteractorModule;
import com.ralbevel.craftsman.app.ui.fragment.ProjectUnReceivedListFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Component for ProjectUnReceivedListFragment. It is built with FragmentInteractorModule and an
 * AppComponent, with fragment scope.
 */
@FragmentScope
@Component(modules = FragmentInteractorModule.class, dependencies = AppComponent.class)
public interface ProjectUnReceivedListComponent {
    void inject(ProjectUnReceivedListFragment fragment);
}
