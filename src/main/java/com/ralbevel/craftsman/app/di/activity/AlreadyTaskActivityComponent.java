package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.UserModule;
import com.ralbevel.craftsman.app.ui.activity.AlreadyTaskActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped; an AppComponent instance must be given to the builder along with
 * UserModule.
 */
@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface AlreadyTaskActivityComponent {

    void inject(AlreadyTaskActivity activity);
}
