/*
 * Dagger component injecting ReviewActivity under ActivityScope, listing EmptyModule as its module
 * and AppComponent as a dependency that must be provided to build it.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.EmptyModule;
import com.ralbevel.craftsman.app.ui.activity.ReviewActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EmptyModule.class, dependencies = AppComponent.class)
public interface ReviewActivityComponent {

    void inject(ReviewActivity activity);
}
