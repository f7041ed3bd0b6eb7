/*
 * Declares an activity-scoped Dagger component that combines AddressListModule with the bindings
 * exposed by AppComponent. Its inject method fills the injectable members of an Address1Activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.AddressListModule;
import com.ralbevel.craftsman.app.ui.activity.Address1Activity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {AddressListModule.class}, dependencies = AppComponent.class)
public interface Address1Component {

    void inject(Address1Activity activity);
}
