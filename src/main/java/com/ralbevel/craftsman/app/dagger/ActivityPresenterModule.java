/*
 * Binds the login contract types under ActivityScope. The View2 given to the constructor is
 * returned as is, and an injected LoginModel is exposed as LoginContract.Model.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.LoginContract;
import com.ralbevel.craftsman.app.mvp.model.LoginModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityPresenterModule {

    /**
     * Never reassigned after construction, so every lookup returns this same reference.
     */
    private LoginContract.View2 presenterView;

    public ActivityPresenterModule(LoginContract.View2 presenterView) {
        this.presenterView = presenterView;
    }

    @Provides
    @ActivityScope
    LoginContract.View2 provideActivityPresenterView() {
        return presenterView;
    }

    @Provides
    @ActivityScope
    LoginContract.Model provideActivityPresenter(LoginModel model) {
        return model;
    }
}
