/*
 * Wires a LoginPwdActivity to an AccountLoginPresenter. The builder needs an ActivityViewModule
 * and an AppComponent, and build checks both. initialize links four DoubleCheck providers: a
 * UserInfoDetailModel, the module's model binding that wraps it, the module's view binding, and
 * the presenter built from the two bindings. inject sets only that cached presenter.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ActivityViewInstanceFactory;
import com.ralbevel.craftsman.app.dagger.ActivityViewModelFactory;
import com.ralbevel.craftsman.app.dagger.ActivityViewModule;
import com.ralbevel.craftsman.app.mvp.model.UserInfoDetailModel;
import com.ralbevel.craftsman.app.mvp.model.UserInfoDetailModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoQueryContract;
import com.ralbevel.craftsman.app.mvp.presenter.AccountLoginPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.AccountLoginPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.LoginPwdActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPwdActivityComponentImpl implements LoginPwdComponent {

    /**
     * Each provider is set once and caches the first object it produces for the component's
     * lifetime.
     */
    private Provider<UserInfoDetailModel> modelProvider;
    private Provider<UserInfoQueryContract.Model> serviceProvider;
    private Provider<UserInfoQueryContract.View2> repositoryProvider;
    private Provider<AccountLoginPresenter> presenterProvider;

    private LoginPwdActivityComponentImpl(LoginPwdActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static LoginPwdActivityComponentBuilder builder() {
        return new LoginPwdActivityComponentBuilder();
    }


    private void initialize(final LoginPwdActivityComponentBuilder builder) {

        // Built first because the module's model binding below takes this provider as input.
        this.modelProvider = DoubleCheck.provider(UserInfoDetailModelFactory.create());
        // Because it receives the cached model provider, the model binding always works with the
        // component's one UserInfoDetailModel.
        this.serviceProvider = DoubleCheck.provider(ActivityViewModelFactory.create(builder.loginPwdModule, modelProvider));
        // The view binding depends only on the module.
        this.repositoryProvider = DoubleCheck.provider(ActivityViewInstanceFactory.create(builder.loginPwdModule));
        // The presenter factory reads both bindings, so they must already be assigned.
        this.presenterProvider = DoubleCheck.provider(AccountLoginPresenterFactory.create(serviceProvider, repositoryProvider));
    }

    @Override
    public void inject(LoginPwdActivity activity) {
        injectLoginPwdActivity(activity);
    }

    /**
     * No adapter is set for this activity; only the shared presenter is injected.
     */
    private LoginPwdActivity injectLoginPwdActivity(LoginPwdActivity instance) {
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());

        return instance;
    }

    public static final class LoginPwdActivityComponentBuilder {
        private ActivityViewModule loginPwdModule;

        private AppComponent appComponent;

        private LoginPwdActivityComponentBuilder() {
        }

        /**
         * Throws IllegalStateException naming ActivityViewModule if it is missing, and otherwise
         * names AppComponent if that is missing.
         */
        public LoginPwdComponent build() {
            if (loginPwdModule == null) {
                throw new IllegalStateException(ActivityViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LoginPwdActivityComponentImpl(this);
        }

        /**
         * checkNotNull throws NullPointerException immediately for a null module.
         */
        public LoginPwdActivityComponentBuilder activityViewModule(ActivityViewModule loginPwdModule) {
            this.loginPwdModule = Preconditions.checkNotNull(loginPwdModule);
            return this;
        }

        /**
         * Stores the AppComponent that build requires; null is refused.
         */
        public LoginPwdActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
