/*
 * Wires an InComeOnceActivity to a PlaceholderPresenter. The builder gathers a StubModule and an
 * AppComponent, and build checks that both are present. initialize then links four DoubleCheck
 * providers in order: a SimpleModel, the module's model binding built on it, the module's view
 * binding, and the presenter that combines the two bindings. inject sets only the presenter; no
 * adapter is installed for this activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.StubModule;
import com.ralbevel.craftsman.app.dagger.module.StubPresenterFactory;
import com.ralbevel.craftsman.app.dagger.module.StubViewFactory;
import com.ralbevel.craftsman.app.mvp.model.SimpleModel;
import com.ralbevel.craftsman.app.mvp.model.SimpleModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.StubContract;
import com.ralbevel.craftsman.app.mvp.presenter.PlaceholderPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.PlaceholderPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.InComeOnceActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InComeOnceActivityComponentImpl implements InComeOnceComponent {

    /**
     * Each field is written once during construction and caches its value per component through
     * DoubleCheck.
     */
    private Provider<SimpleModel> modelProvider;
    private Provider<StubContract.Model> serviceProvider;
    private Provider<StubContract.View2> repositoryProvider;
    private Provider<PlaceholderPresenter> presenterProvider;

    private InComeOnceActivityComponentImpl(InComeOnceActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static InComeOnceActivityComponentBuilder builder() {
        return new InComeOnceActivityComponentBuilder();
    }


    private void initialize(final InComeOnceActivityComponentBuilder builder) {

        // DoubleCheck makes this single SimpleModel the one the module's model binding wraps
        // for the life of the component.
        this.modelProvider = DoubleCheck.provider(SimpleModelFactory.create());

        // The module's model binding receives the cached SimpleModel provider, so every consumer
        // of this binding in the component sees one SimpleModel.
        this.serviceProvider = DoubleCheck.provider(StubPresenterFactory.create(builder.inComeOnceModule, modelProvider));

        // The view binding depends only on the module, so it does not have to follow the model
        // provider.
        this.repositoryProvider = DoubleCheck.provider(StubViewFactory.create(builder.inComeOnceModule));

        // Both module bindings must already be assigned here, because the presenter factory reads
        // them.
        this.presenterProvider = DoubleCheck.provider(PlaceholderPresenterFactory.create(serviceProvider, repositoryProvider));
    }

    @Override
    public void inject(InComeOnceActivity activity) {
        injectInComeOnceActivity(activity);
    }

    /**
     * Calling inject repeatedly on one component sets the same PlaceholderPresenter every time.
     */
    private InComeOnceActivity injectInComeOnceActivity(InComeOnceActivity instance) {
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());

        return instance;
    }

    public static final class InComeOnceActivityComponentBuilder {
        private StubModule inComeOnceModule;

        private AppComponent appComponent;

        private InComeOnceActivityComponentBuilder() {
        }

        /**
         * Throws IllegalStateException for the first missing value, checking the StubModule before
         * the AppComponent.
         */
        public InComeOnceComponent build() {
            if (inComeOnceModule == null) {
                throw new IllegalStateException(StubModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InComeOnceActivityComponentImpl(this);
        }

        public InComeOnceActivityComponentBuilder inComeOnceModule(StubModule inComeOnceModule) {
            // A null StubModule fails immediately with NullPointerException instead of at build
            // time.
            this.inComeOnceModule = Preconditions.checkNotNull(inComeOnceModule);
            return this;
        }

        /**
         * Records the AppComponent that build insists on; null is rejected by checkNotNull.
         */
        public InComeOnceActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
