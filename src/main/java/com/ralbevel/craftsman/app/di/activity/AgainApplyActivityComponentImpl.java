/*
 * Builds the graph for AgainApplyActivity: Builder takes an OrderModule and an AppComponent,
 * initialize chains four memoized providers from the TaskApplyInfoModel through the contract model
 * and view to a TaskApplyPresenter, and inject sets only that presenter on the activity, with no
 * adapter. build must succeed with both values set before inject can be used.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.OrderModule;
import com.ralbevel.craftsman.app.dagger.OrderPresenterFactory;
import com.ralbevel.craftsman.app.dagger.OrderViewFactory;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyInfoModel;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyInfoModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyPresenterFactory;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyInfoContract;
import com.ralbevel.craftsman.app.ui.activity.AgainApplyActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the presenter into {@link AgainApplyActivity}.
 */
public final class AgainApplyActivityComponentImpl implements AgainApplyActivityComponent {
    /**
     * Memoized, so the TaskApplyInfoModel is made once per component and the same instance feeds
     * modelProvider.
     */
    private Provider<TaskApplyInfoModel> taskApplyInfoModelProvider;

    private Provider<TaskApplyInfoContract.Model> modelProvider;

    private Provider<TaskApplyInfoContract.View2> viewProvider;

    private Provider<TaskApplyPresenter> presenterProvider;

    private AgainApplyActivityComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order: taskApplyInfoModelProvider comes before modelProvider, and
     * both providers come before presenterProvider. Each create call receives the fields' current
     * values, so using a field before it is assigned would pass null.
     */
    private void initialize(final Builder builder) {
        this.taskApplyInfoModelProvider = DoubleCheck.provider(TaskApplyInfoModelFactory.factory());

        this.modelProvider = DoubleCheck.provider(OrderPresenterFactory.create(builder.module, taskApplyInfoModelProvider));

        this.viewProvider = DoubleCheck.provider(OrderViewFactory.create(builder.module));

        this.presenterProvider = DoubleCheck.provider(TaskApplyPresenterFactory.create(modelProvider, viewProvider));
    }

    @Override
    public void inject(AgainApplyActivity activity) {
        injectActivity(activity);
    }


    /**
     * Every call reuses the single presenter held by presenterProvider, so activities injected
     * from the same component share it.
     */
    private AgainApplyActivity injectActivity(AgainApplyActivity instance) {
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private OrderModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Either missing value stops the build with IllegalStateException naming its type; the
         * setters' checkNotNull calls have already refused null arguments.
         */
        public AgainApplyActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AgainApplyActivityComponentImpl(this);
        }

        /**
         * Returns this builder for chaining; passing null throws NullPointerException at once.
         */
        public Builder orderModule(OrderModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
