package com.ralbevel.craftsman;

import android.app.Application;

import com.ralbevel.base.application.BaseApplication;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.component.DaggerAppComponent;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.di.module.AppModule;

/**
 * The application: at start it opens the preference store and builds the app component that every
 * screen and model reaches through getAppComponent().
 */
public class GJApplicationLike extends BaseApplication {

    private static GJApplicationLike instance;
    private static AppComponent appComponent;

    public static GJApplicationLike getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public Application getApplication() {
        return this;
    }

    @Override
    public void initConfig() {
        instance = this;
        PreferenceStore.init(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
    }
}
