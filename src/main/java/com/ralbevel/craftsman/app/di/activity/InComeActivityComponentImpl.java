/*
 * Wires an InComeActivity to an InComePresenter. The builder takes an InComeModule and an
 * AppComponent, and build throws unless both are set. initialize chains three DoubleCheck
 * providers: the module's model binding fed by a new InComeModelFactory, the module's list-view
 * binding, and the presenter made from the two. inject places the cached presenter and a newly
 * constructed InComeActivityAdapter on the activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.InComeActivityAdapter;
import com.ralbevel.craftsman.app.dagger.module.InComeModule;
import com.ralbevel.craftsman.app.dagger.module.InComeViewFactory;
import com.ralbevel.craftsman.app.mvp.model.InComeModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.InComeContract;
import com.ralbevel.craftsman.app.mvp.presenter.InComePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.InComePresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.BaseListActivityInjector;
import com.ralbevel.craftsman.app.ui.activity.InComeActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InComeActivityComponentImpl implements InComeComponent {

    /**
     * The three providers are set once in initialize and each caches its first result for this
     * component.
     */
    private Provider<InComeContract.Model> modelProvider;
    private Provider<InComeContract.ListView> serviceProvider;
    private Provider<InComePresenter> presenterProvider;

    private InComeActivityComponentImpl(InComeActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static InComeActivityComponentBuilder builder() {
        return new InComeActivityComponentBuilder();
    }


    private void initialize(final InComeActivityComponentBuilder builder) {
        // The module factory uses its full package name because InComePresenterFactory from the
        // presenter package is imported under the same simple name.
        this.modelProvider = DoubleCheck.provider(com.ralbevel.craftsman.app.dagger.module.InComePresenterFactory.create(builder.inComeModule, InComeModelFactory.create()));
        this.serviceProvider = DoubleCheck.provider(InComeViewFactory.create(builder.inComeModule));
        // The presenter provider reads both fields above, so it is assigned last.
        this.presenterProvider = DoubleCheck.provider(InComePresenterFactory.create(modelProvider, serviceProvider));
    }

    @Override
    public void inject(InComeActivity activity) {
        injectInComeActivity(activity);
    }

    /**
     * The presenter goes in first, then the adapter. Each call creates a new adapter, while the
     * presenter is shared across calls on the same component.
     */
    private InComeActivity injectInComeActivity(InComeActivity instance) {
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseListActivityInjector.injectAdapter(instance, new InComeActivityAdapter());
        return instance;
    }

    public static final class InComeActivityComponentBuilder {
        private InComeModule inComeModule;

        private AppComponent appComponent;

        private InComeActivityComponentBuilder() {
        }

        /**
         * Checks the module before the AppComponent, so with neither set the IllegalStateException
         * mentions InComeModule.
         */
        public InComeComponent build() {
            if (inComeModule == null) {
                throw new IllegalStateException(InComeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InComeActivityComponentImpl(this);
        }

        public InComeActivityComponentBuilder inComeModule(InComeModule inComeModule) {
            // checkNotNull turns a null argument into an immediate NullPointerException.
            this.inComeModule = Preconditions.checkNotNull(inComeModule);
            return this;
        }

        /**
         * Holds the AppComponent that build demands, and rejects null.
         */
        public InComeActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
