package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.SettingsModule;
import com.ralbevel.craftsman.app.ui.activity.Address3Activity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope component; an AppComponent has to be supplied to build it, alongside
 * SettingsModule.
 */
@ActivityScope
@Component(modules = SettingsModule.class, dependencies = AppComponent.class)
public interface Address3ActivityComponent {

    void inject(Address3Activity activity);
}
