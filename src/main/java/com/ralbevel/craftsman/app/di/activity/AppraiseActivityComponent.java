/*
 * ActivityScope Dagger component that injects AppraiseActivity from SecondViewModule; its builder
 * needs the AppComponent dependency supplied before it can build.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.SecondViewModule;
import com.ralbevel.craftsman.app.ui.activity.AppraiseActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SecondViewModule.class, dependencies = AppComponent.class)
public interface AppraiseActivityComponent {

    void inject(AppraiseActivity activity);
}
