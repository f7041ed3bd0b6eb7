/*
 * Wires a LoginActivity to a LoginPresenter. The builder takes an ActivityPresenterModule and an
 * AppComponent, and build fails with IllegalStateException if either one is missing. initialize
 * creates the module's model binding from a new LoginModelFactory, then the module's view binding,
 * then the presenter from both, each cached by DoubleCheck. inject sets the cached presenter on
 * the activity and nothing else.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ActivityPresenterFactory;
import com.ralbevel.craftsman.app.dagger.ActivityPresenterModule;
import com.ralbevel.craftsman.app.dagger.ActivityPresenterViewFactory;
import com.ralbevel.craftsman.app.mvp.model.LoginModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.LoginContract;
import com.ralbevel.craftsman.app.mvp.presenter.LoginPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.LoginPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.LoginActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 登录界面组件
 */
public final class LoginActivityComponentImpl implements LoginComponent {

    /**
     * Assigned once at construction; DoubleCheck keeps one value per component.
     */
    private Provider<LoginContract.Model> modelProvider;
    private Provider<LoginContract.View2> serviceProvider;
    private Provider<LoginPresenter> presenterProvider;

    private LoginActivityComponentImpl(LoginActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static LoginActivityComponentBuilder builder() {
        return new LoginActivityComponentBuilder();
    }


    private void initialize(final LoginActivityComponentBuilder builder) {
        // The model factory is handed straight to the module binding, and the DoubleCheck wrapper
        // is what limits it to one model per component.
        this.modelProvider = DoubleCheck.provider(ActivityPresenterFactory.create(builder.loginModule, LoginModelFactory.create()));
        // The view comes from the module alone, with no other dependency.
        this.serviceProvider = DoubleCheck.provider(ActivityPresenterViewFactory.create(builder.loginModule));
        // Assigned last because it reads both providers above.
        this.presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(modelProvider, serviceProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    /**
     * Every inject call on the same component passes the same LoginPresenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class LoginActivityComponentBuilder {
        private ActivityPresenterModule loginModule;

        private AppComponent appComponent;

        private LoginActivityComponentBuilder() {
        }

        /**
         * Checks the module before the AppComponent, and builds the component only when both are
         * set.
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(ActivityPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LoginActivityComponentImpl(this);
        }

        /**
         * A null module throws NullPointerException here, not later in build.
         */
        public LoginActivityComponentBuilder activityPresenterModule(ActivityPresenterModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * Keeps the AppComponent that build requires, rejecting null.
         */
        public LoginActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
