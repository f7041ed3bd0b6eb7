package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.ChooseTypeOfWorkFragmentModule;
import com.ralbevel.craftsman.app.ui.fragment.ChooseTypeOfWorkFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Uses FragmentScope; building requires ChooseTypeOfWorkFragmentModule and an AppComponent, the
 * declared dependency.
 */
@FragmentScope
@Component(modules = ChooseTypeOfWorkFragmentModule.class, dependencies = AppComponent.class)
public interface ChooseTypeOfWorkFragmentComponent {

   void inject(ChooseTypeOfWorkFragment fragment);
}
