/*
 * Dagger component for BankCardEditActivity, scoped to ActivityScope, drawing bindings from
 * FourthViewModule and requiring an AppComponent instance as its dependency when built.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FourthViewModule;
import com.ralbevel.craftsman.app.ui.activity.BankCardEditActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FourthViewModule.class, dependencies = AppComponent.class)
public interface BankCardEditActivityComponent {

    void inject(BankCardEditActivity activity);
}
