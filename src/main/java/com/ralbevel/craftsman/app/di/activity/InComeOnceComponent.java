package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.StubModule;
import com.ralbevel.craftsman.app.ui.activity.InComeOnceActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Component for InComeOnceActivity. It is built from StubModule plus an AppComponent, with
 * activity scope.
 */
@ActivityScope
@Component(modules = StubModule.class, dependencies = AppComponent.class)
public interface InComeOnceComponent {
    void inject(InComeOnceActivity activity);
}
