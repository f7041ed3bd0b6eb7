package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.BooleanCheckModule;
import com.ralbevel.craftsman.app.ui.activity.SettingActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; construction needs the AppComponent dependency along with the
 * BooleanCheckModule.
 */
@ActivityScope
@Component(modules = BooleanCheckModule.class, dependencies = AppComponent.class)
public interface SettingActivityComponent {

    void inject(SettingActivity activity);
}
