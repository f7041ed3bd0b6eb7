/*
 * Dagger component for ChooseTypeOfWorkFragment under FragmentScope: WorkType2ListModule supplies
 * its bindings, an AppComponent must be passed as its dependency, and scoped objects live as long
 * as one component instance.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.WorkType2ListModule;
import com.ralbevel.craftsman.app.ui.fragment.ChooseTypeOfWorkFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Uses FragmentScope; building requires WorkType2ListModule and an AppComponent, the
 * declared dependency.
 */
@FragmentScope
@Component(modules = WorkType2ListModule.class, dependencies = AppComponent.class)
public interface ChooseTypeOfWorkFragmentComponent {

   void inject(ChooseTypeOfWorkFragment fragment);
}
