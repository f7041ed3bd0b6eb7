/*
 * Builds the object graph for Address1Activity: a Builder collects an AddressListModule and an
 * AppComponent, the constructor turns the module into three memoized providers (model, view and
 * presenter), and inject gives the activity that presenter plus a fresh Address1Adapter. The
 * constructor is private, so the only way to get an instance is builder(), then both setters, then
 * build, which runs initialize before inject can be used.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.Address1Adapter;
import com.ralbevel.craftsman.app.dagger.module.AddressListModule;
import com.ralbevel.craftsman.app.dagger.PresenterProviderFactory;
import com.ralbevel.craftsman.app.di.module.AddressListModule_ProvideViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.AddressListContract;
import com.ralbevel.craftsman.app.mvp.model.Address1ActivityModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.Address1Presenter;
import com.ralbevel.craftsman.app.mvp.presenter.SettingPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.Address1Activity;
import com.ralbevel.craftsman.app.ui.activity.BaseListActivityInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter and the list adapter into {@link Address1Activity}.
 */
public final class Address1ActivityComponentImpl implements Address1Component {
    /**
     * Wrapped by DoubleCheck, so every get on one component returns the same presenter, which is
     * created on the first call.
     */
    private Provider<Address1Presenter> presenterProvider;

    private Provider<AddressListContract.Model> modelProvider;

    private Provider<AddressListContract.ListView> viewProvider;

    private Address1ActivityComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the model and view providers are assigned before the presenter factory is
     * created, because create receives the two field values at that moment and would get null if
     * they were still unset.
     */
    private void initialize(final Builder builder) {

        this.modelProvider =
                DoubleCheck.provider(
                        PresenterProviderFactory.create(
                                builder.module,
                                Address1ActivityModelFactory.create()));

        this.viewProvider =
                DoubleCheck.provider(AddressListModule_ProvideViewFactory.create(builder.module));

        this.presenterProvider =
                DoubleCheck.provider(
                        SettingPresenterFactory.create(
                                modelProvider, viewProvider));
    }

    @Override
    public void inject(Address1Activity activity) {
        injectActivity(activity);
    }

    /**
     * Each call takes the one memoized presenter but a new adapter, so two activities injected by
     * the same component share a presenter and get separate adapters.
     */
    private Address1Activity injectActivity(Address1Activity instance) {
        com.ralbevel.gjbaselib.base.ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseListActivityInjector.injectAdapter(instance, new Address1Adapter());
        return instance;
    }

    public static final class Builder {
        private AddressListModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type when either setter was skipped; a
         * null argument never reaches here, because the setters already reject it with
         * NullPointerException.
         */
        public Address1Component build() {
            if (module == null) {
                throw new IllegalStateException(AddressListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new Address1ActivityComponentImpl(this);
        }

        public Builder setModule(AddressListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
