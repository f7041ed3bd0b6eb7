/*
 * Wires a DesignActivity to its presenter. A builder collects a DesignListModule and an
 * AppComponent, and build refuses to proceed unless both are set. The constructor then links four
 * providers, each wrapped in DoubleCheck, in a chain: the DesignModel, the module's model and view
 * bindings, and finally the DesignPresenter built from those two. inject puts that cached
 * presenter and a newly created DesignAdapter onto the activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.DesignAdapter;
import com.ralbevel.craftsman.app.dagger.module.DesignListModule;
import com.ralbevel.craftsman.app.dagger.module.DesignListPresenterFactory;
import com.ralbevel.craftsman.app.dagger.module.DesignListViewFactory;
import com.ralbevel.craftsman.app.mvp.model.DesignModel;
import com.ralbevel.craftsman.app.mvp.model.DesignModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.DesignListContract;
import com.ralbevel.craftsman.app.mvp.presenter.DesignPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.DesignPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.DesignActivity;
import com.ralbevel.craftsman.app.ui.activity.DesignActivityInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 设计页面组件实现类
 */
public final class DesignActivityComponentImpl implements DesignComponent {
    /**
     * Each provider field is assigned once in initialize, and DoubleCheck makes get return the
     * same instance for the whole life of this component.
     */
    private Provider<DesignModel> modelProvider;

    private Provider<DesignListContract.Model> serviceProvider;

    private Provider<DesignListContract.View2> repositoryProvider;

    private Provider<DesignPresenter> presenterProvider;

    private DesignActivityComponentImpl(DesignActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static DesignActivityComponentBuilder builder() {
        return new DesignActivityComponentBuilder();
    }

    /**
     * The order matters because each provider is built from fields assigned above it. Moving a
     * line would hand a still-null field to a factory.
     */
    private void initialize(DesignActivityComponentBuilder builder) {
        this.modelProvider = DoubleCheck.provider(DesignModelFactory.create());

        // The module's model binding is given the cached modelProvider, so the DesignModel it
        // receives is the single instance held by this component.
        this.serviceProvider = DoubleCheck.provider(DesignListPresenterFactory.create(builder.designModule, modelProvider));

        this.repositoryProvider = DoubleCheck.provider(DesignListViewFactory.create(builder.designModule));

        // The presenter depends on both module bindings, so it must be linked after them.
        this.presenterProvider = DoubleCheck.provider(DesignPresenterFactory.create(serviceProvider, repositoryProvider));
    }

    @Override
    public void inject(DesignActivity activity) {
        injectDesignActivity(activity);
    }

    /**
     * The presenter comes from a cached provider while the adapter is created on every call.
     * Injecting two activities with one component therefore gives them the same presenter but
     * separate DesignAdapter objects.
     */
    private DesignActivity injectDesignActivity(DesignActivity instance) {
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());

        DesignActivityInjector.injectAdapter(instance, new DesignAdapter());

        return instance;
    }

    public static final class DesignActivityComponentBuilder {
        private DesignListModule designModule;

        private AppComponent appComponent;

        private DesignActivityComponentBuilder() {
        }

        /**
         * The module is checked first, so if both values are missing the IllegalStateException
         * names DesignListModule.
         */
        public DesignComponent build() {
            if (designModule == null) {
                throw new IllegalStateException(DesignListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DesignActivityComponentImpl(this);
        }

        public DesignActivityComponentBuilder designModule(DesignListModule designModule) {
            // checkNotNull throws NullPointerException immediately, so a null module fails here
            // rather than later in build.
            this.designModule = Preconditions.checkNotNull(designModule);
            return this;
        }

        /**
         * Stores the AppComponent that build requires. It does not run the component's own
         * initialize method.
         */
        public DesignActivityComponentBuilder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
