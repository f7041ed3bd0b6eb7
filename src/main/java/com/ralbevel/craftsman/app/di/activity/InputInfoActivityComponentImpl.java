/*
 * Wires an InputInfoActivity to a ShopPresenter. The builder requires an EditUserInfoModule and an
 * AppComponent before build returns a component. initialize connects the module's model binding
 * and view binding, each cached by DoubleCheck, and then creates the presenter provider from both.
 * inject assigns only the cached presenter, so repeated calls on one component share it.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.EditUserInfoModule;
import com.ralbevel.craftsman.app.dagger.ViewFactory;
import com.ralbevel.craftsman.app.dagger.ViewProviderFactory;
import com.ralbevel.craftsman.app.mvp.model.PepeoModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.EditUserInfoContract;
import com.ralbevel.craftsman.app.mvp.presenter.ShopPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.ShopPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.InputInfoActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputInfoActivityComponentImpl implements InputInfoComponent {

    /**
     * Set once in initialize and cached per component.
     */
    private Provider<EditUserInfoContract.Model> modelProvider;
    private Provider<EditUserInfoContract.View2> serviceProvider;
    private Provider<ShopPresenter> presenterProvider;

    private InputInfoActivityComponentImpl(InputInfoActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static InputInfoActivityComponentBuilder builder() {
        return new InputInfoActivityComponentBuilder();
    }
    

    private void initialize(final InputInfoActivityComponentBuilder builder) {
        // The model binding goes through the module with a fresh PepeoModelFactory.
        // DoubleCheck keeps one result per component.
        this.modelProvider = DoubleCheck.provider(ViewProviderFactory.create(builder.inputInfoModule, PepeoModelFactory.create()));
        // The view binding takes only the module, so its position relative to the model binding
        // does not matter.
        this.serviceProvider = DoubleCheck.provider(ViewFactory.create(builder.inputInfoModule));
        // Reads both fields above, so it has to be assigned after them.
        this.presenterProvider = DoubleCheck.provider(ShopPresenterFactory.create(modelProvider, serviceProvider));
    }

    @Override
    public void inject(InputInfoActivity activity) {
        injectInputInfoActivity(activity);
    }

    /**
     * Only the presenter is injected; this activity gets no adapter from the component.
     */
    private InputInfoActivity injectInputInfoActivity(InputInfoActivity instance) {
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class InputInfoActivityComponentBuilder {
        private EditUserInfoModule inputInfoModule;

        private AppComponent appComponent;

        private InputInfoActivityComponentBuilder() {
        }

        /**
         * The module is checked first, so if both are unset the IllegalStateException names
         * EditUserInfoModule.
         */
        public InputInfoComponent build() {
            if (inputInfoModule == null) {
                throw new IllegalStateException(EditUserInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InputInfoActivityComponentImpl(this);
        }

        public InputInfoActivityComponentBuilder inputInfoModule(EditUserInfoModule inputInfoModule) {
            // checkNotNull throws NullPointerException right away for a null module.
            this.inputInfoModule = Preconditions.checkNotNull(inputInfoModule);
            return this;
        }

        /**
         * Stores the required AppComponent and rejects null.
         */
        public InputInfoActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
