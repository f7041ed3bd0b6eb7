/*
 * Declares the Dagger component that injects InComeActivity from InComeModule and an AppComponent,
 * with its scoped bindings held per activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.InComeModule;
import com.ralbevel.craftsman.app.ui.activity.InComeActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InComeModule.class, dependencies = AppComponent.class)
public interface InComeComponent {
    void inject(InComeActivity activity);
}
