package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ViewModule10;
import com.ralbevel.craftsman.app.ui.activity.Address2Activity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for Address2Activity. It is built with ViewModule10 plus an AppComponent, and scoped
 * per activity.
 */
@ActivityScope
@Component(modules = ViewModule10.class, dependencies = AppComponent.class)
public interface Address2Component {
    void inject(Address2Activity activity);
}
