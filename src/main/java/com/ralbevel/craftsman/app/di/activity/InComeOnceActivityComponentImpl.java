package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.InComeOnceModule;
import com.ralbevel.craftsman.app.di.module.InComeOnceModuleProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.InComeOnceModuleProvideViewFactory;
import com.ralbevel.craftsman.app.mvp.model.InComeOnceModel;
import com.ralbevel.craftsman.app.mvp.model.InComeOnceModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.InComeOnceContract;
import com.ralbevel.craftsman.app.mvp.presenter.InComeOncePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.InComeOncePresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.InComeOnceActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires InComeOnceActivity with a presenter only. Unlike the list screens, no adapter is injected.
 */
public final class InComeOnceActivityComponentImpl implements InComeOnceComponent {

    private Provider<InComeOnceModel> modelProvider;
    private Provider<InComeOnceContract.Model> serviceProvider;
    private Provider<InComeOnceContract.View2> repositoryProvider;
    private Provider<InComeOncePresenter> presenterProvider;

    private InComeOnceActivityComponentImpl(InComeOnceActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static InComeOnceActivityComponentBuilder builder() {
        return new InComeOnceActivityComponentBuilder();
    }


    private void initialize(final InComeOnceActivityComponentBuilder builder) {

        // DoubleCheck makes this single InComeOnceModel the one the module's model binding wraps
        // for the life of the component.
        this.modelProvider = DoubleCheck.provider(InComeOnceModelFactory.create());

        // Must come after modelProvider is assigned, since the factory receives that field's
        // current value.
        this.serviceProvider = DoubleCheck.provider(InComeOnceModuleProvideModelFactory.create(builder.inComeOnceModule, modelProvider));

        this.repositoryProvider = DoubleCheck.provider(InComeOnceModuleProvideViewFactory.create(builder.inComeOnceModule));

        // The presenter is built from the model and view bindings above and is cached. Keep this
        // line last in initialize.
        this.presenterProvider = DoubleCheck.provider(InComeOncePresenterFactory.create(serviceProvider, repositoryProvider));
    }

    @Override
    public void inject(InComeOnceActivity activity) {
        injectInComeOnceActivity(activity);
    }

    private InComeOnceActivity injectInComeOnceActivity(InComeOnceActivity instance) {
        // The presenter is the only member set here. The first get creates the whole model and
        // view chain.
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());

        return instance;
    }

    public static final class InComeOnceActivityComponentBuilder {
        private InComeOnceModule inComeOnceModule;

        private AppComponent appComponent;

        private InComeOnceActivityComponentBuilder() {
        }

        /**
         * Both the module and the AppComponent are required. A missing one raises
         * IllegalStateException with its class name.
         */
        public InComeOnceComponent build() {
            if (inComeOnceModule == null) {
                throw new IllegalStateException(InComeOnceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InComeOnceActivityComponentImpl(this);
        }

        public InComeOnceActivityComponentBuilder setInComeOnceModule(InComeOnceModule inComeOnceModule) {
            this.inComeOnceModule = Preconditions.checkNotNull(inComeOnceModule);
            return this;
        }

        public InComeOnceActivityComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
