package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FragmentPresenterModule;
import com.ralbevel.craftsman.app.ui.fragment.MessageFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Component;

/**
 * Component for MessageFragment. It needs FragmentPresenterModule and an AppComponent, and scoped bindings
 * live per fragment component.
 */
@FragmentScope
@Component(modules = FragmentPresenterModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
