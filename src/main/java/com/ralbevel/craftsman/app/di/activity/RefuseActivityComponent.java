/*
 * Component for RefuseActivity in ActivityScope, with bindings from WorkSubmitModule and an
 * AppComponent dependency that has to be set when the component is built.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.WorkSubmitModule;
import com.ralbevel.craftsman.app.ui.activity.RefuseActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = WorkSubmitModule.class, dependencies = AppComponent.class)
public interface RefuseActivityComponent {

    void inject(RefuseActivity activity);
}
