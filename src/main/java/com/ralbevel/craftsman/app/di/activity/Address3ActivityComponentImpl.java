/*
 * Builds the graph for Address3Activity from a SettingsModule and an AppComponent: initialize
 * turns the module into memoized providers for the model, the view and an AddressChoosePresenter,
 * and inject places that presenter and a newly made DistrictAdapter into the activity. The setters
 * here are named settingsModule and appComponent, and both must be called before build.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.DistrictAdapter;
import com.ralbevel.craftsman.app.dagger.SettingsModule;
import com.ralbevel.craftsman.app.dagger.SettingsPresenterFactory;
import com.ralbevel.craftsman.app.dagger.SettingsViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.Address3ListContract;
import com.ralbevel.craftsman.app.mvp.model.AddressLevel3ModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.AddressChoosePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.AddressChoosePresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.Address3Activity;
import com.ralbevel.craftsman.app.ui.activity.BaseListActivityInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter and the list adapter into {@link Address3Activity}.
 */
public final class Address3ActivityComponentImpl implements Address3ActivityComponent {
    /**
     * DoubleCheck makes this a per-component singleton: the first get creates the presenter and
     * later gets return it.
     */
    private Provider<AddressChoosePresenter> presenterProvider;

    private Provider<Address3ListContract.Model> modelProvider;

    private Provider<Address3ListContract.ListView> viewProvider;

    private Address3ActivityComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter provider must be created after modelProvider and viewProvider, because its
     * factory is handed whatever provider objects are in those fields at that point.
     */
    private void initialize(final Builder builder) {

        this.modelProvider = DoubleCheck.provider(
                SettingsPresenterFactory.create(
                                builder.module,AddressLevel3ModelFactory.factory()));

        this.viewProvider =
                DoubleCheck.provider(SettingsViewFactory.create(builder.module));

        this.presenterProvider = DoubleCheck.provider(AddressChoosePresenterFactory.create(modelProvider, viewProvider));
    }

    @Override
    public void inject(Address3Activity activity) {
        injectActivity(activity);
    }

    /**
     * If one component injects twice, both activities receive the identical presenter, but each
     * gets its own DistrictAdapter.
     */
    private Address3Activity injectActivity(Address3Activity instance) {
        com.ralbevel.gjbaselib.base.ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseListActivityInjector.injectAdapter(instance, new DistrictAdapter());
        return instance;
    }

    public static final class Builder {
        private SettingsModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, then the AppComponent, and throws IllegalStateException for the
         * first one missing; the setters already turn away null with NullPointerException.
         */
        public Address3ActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new Address3ActivityComponentImpl(this);
        }

        /**
         * Chainable: returns this builder, so appComponent can follow in the same expression.
         */
        public Builder settingsModule(SettingsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
