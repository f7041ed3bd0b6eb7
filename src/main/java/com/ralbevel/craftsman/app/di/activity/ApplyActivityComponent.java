package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FirstViewModule;
import com.ralbevel.craftsman.app.ui.activity.ApplyActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope component; building it requires the AppComponent dependency as well as
 * FirstViewModule.
 */
@ActivityScope
@Component(modules = FirstViewModule.class, dependencies = AppComponent.class)
public interface ApplyActivityComponent {

    void inject(ApplyActivity activity);
}
