package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FragmentModule;
import com.ralbevel.craftsman.app.ui.fragment.ToDoFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Uses FragmentScope rather than ActivityScope; building it still needs an AppComponent instance.
 */
@FragmentScope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface ToDoFragmentComponent {

    void inject(ToDoFragment activity);
}
