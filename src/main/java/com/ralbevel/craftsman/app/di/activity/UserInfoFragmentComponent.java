/*
 * Dagger component for UserInfoFragment under FragmentScope, with ProfileModule supplying bindings
 * and an AppComponent dependency that its builder must receive before building.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ProfileModule;
import com.ralbevel.craftsman.app.ui.fragment.UserInfoFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ProfileModule.class, dependencies = AppComponent.class)
public interface UserInfoFragmentComponent {

    void inject(UserInfoFragment fragment);
}
