package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.Address2Module;
import com.ralbevel.craftsman.app.ui.activity.Address2Activity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for Address2Activity. It is built with Address2Module plus an AppComponent, and scoped
 * per activity.
 */
@ActivityScope
@Component(modules = Address2Module.class, dependencies = AppComponent.class)
public interface Address2Component {
    void inject(Address2Activity activity);
}
