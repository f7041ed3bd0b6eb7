/*
 * Dagger module that hands out the Application passed to its constructor as a singleton.
 */
package com.ralbevel.gjbaselib.di.module;

import dagger.Module;
import dagger.Provides;

import android.app.Application;

import javax.inject.Singleton;

/**
 * Holds one Application reference and returns it for each request.
 */
@Module
public class AppModule {
    private Application application;

    public AppModule(Application application){
        this.application = application;
    }


    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
