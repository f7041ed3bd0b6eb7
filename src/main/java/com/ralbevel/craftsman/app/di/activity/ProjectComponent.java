package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FragmentModelModule;
import com.ralbevel.craftsman.app.ui.fragment.ProjectFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Component for ProjectFragment. It needs FragmentModelModule and an AppComponent, and scoped bindings
 * live per fragment component.
 */
@FragmentScope
@Component(modules = FragmentModelModule.class, dependencies = AppComponent.class)
public interface ProjectComponent {
    void inject(ProjectFragment fragment);
}
