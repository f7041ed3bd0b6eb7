/*
 * Assembles the dependencies for Address2Activity: Builder holds a ViewModule10 and an
 * AppComponent, initialize derives memoized model, view and presenter providers from the module,
 * and inject gives the activity that presenter and a new CityAdapter. The constructor is private,
 * so build is the only way to get an instance, and it runs initialize before returning.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.CityAdapter;
import com.ralbevel.craftsman.app.dagger.ViewModule10;
import com.ralbevel.craftsman.app.dagger.ViewPresenterFactory;
import com.ralbevel.craftsman.app.dagger.ViewViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.Address2ListContract;
import com.ralbevel.craftsman.app.mvp.model.AddressLevel2ModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.AddressListPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.AddressPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.Address2Activity;
import com.ralbevel.craftsman.app.ui.activity.BaseListActivityInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter and the list adapter into {@link Address2Activity}.
 */
public final class Address2ActivityComponentImpl implements Address2Component {
    /**
     * Memoized through DoubleCheck: the presenter is created on the first get and reused for the
     * life of this component.
     */
    private Provider<AddressListPresenter> presenterProvider;

    private Provider<Address2ListContract.Model> modelProvider;

    private Provider<Address2ListContract.ListView> viewProvider;

    private Address2ActivityComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model comes from the module and AddressLevel2ModelFactory.factory(). presenterProvider
     * is set last because AddressPresenterFactory.create takes the model and view providers as
     * they stand, and it would receive null if the order were swapped.
     */
    private void initialize(final Builder builder) {

        this.modelProvider =
                DoubleCheck.provider(
                        ViewPresenterFactory.create(
                                builder.module,AddressLevel2ModelFactory.factory()));

        this.viewProvider =
                DoubleCheck.provider(ViewViewFactory.create(builder.module));

        this.presenterProvider =
                DoubleCheck.provider(
                        AddressPresenterFactory.create(
                                modelProvider, viewProvider));
    }

    @Override
    public void inject(Address2Activity activity) {
        injectActivity(activity);
    }

    /**
     * Returns the same instance it was given; only the presenter is shared across calls, while a
     * new CityAdapter is constructed each time.
     */
    private Address2Activity injectActivity(Address2Activity instance) {
        com.ralbevel.gjbaselib.base.ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseListActivityInjector.injectAdapter(instance, new CityAdapter());
        return instance;
    }

    public static final class Builder {
        private ViewModule10 module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent must have been set, or an IllegalStateException
         * carrying the missing class's canonical name is thrown.
         */
        public Address2Component build() {
            if (module == null) {
                throw new IllegalStateException(ViewModule10.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new Address2ActivityComponentImpl(this);
        }

        public Builder setModule(ViewModule10 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
