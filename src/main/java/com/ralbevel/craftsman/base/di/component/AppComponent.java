/*
 * Application-wide singleton object graph built from AppModule, ApiModule and ApiCacheModule,
 * exposing the Application and the CraftsmanApi service.
 */
package com.ralbevel.craftsman.base.di.component;

import dagger.Component;

import android.app.Application;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.api.CraftsmanApi;
import com.ralbevel.craftsman.base.di.module.ApiCacheModule;
import com.ralbevel.craftsman.base.di.module.ApiModule;
import com.ralbevel.gjbaselib.di.module.AppModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class, ApiCacheModule.class})
public interface AppComponent {

    void inject(GJApplicationLike app);

    Application getApplication();

    // Returns the component's single scoped service instance.
    CraftsmanApi getApiService();

}
