/*
 * Wires a DesignTypeActivity to a DesignDetailPresenter. The builder must receive a
 * DesignDetailModule and an AppComponent before build succeeds. initialize links three DoubleCheck
 * providers: the module's model binding, the module's list-view binding, and the presenter that
 * takes both. inject sets the cached presenter and a newly created DesignDetailAdapter on the
 * activity through the list-activity injector.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.DesignDetailAdapter;
import com.ralbevel.craftsman.app.dagger.module.DesignDetailModule;
import com.ralbevel.craftsman.app.dagger.module.DesignDetailViewFactory;
import com.ralbevel.craftsman.app.mvp.model.DesignDetailModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.DesignDetailContract;
import com.ralbevel.craftsman.app.mvp.presenter.DesignDetailPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.DesignDetailPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.BaseListActivityInjector;
import com.ralbevel.craftsman.app.ui.activity.DesignTypeActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 设计类型页面组件实现类
 */
public final class DesignTypeActivityComponentImpl implements DesignTypeComponent {
    /**
     * Assigned once in initialize; the DoubleCheck wrapper caches each value for the lifetime of
     * this component.
     */
    private Provider<DesignDetailContract.Model> modelProvider;

    private Provider<DesignDetailContract.ListView> serviceProvider;

    private Provider<DesignDetailPresenter> presenterProvider;

    private DesignTypeActivityComponentImpl(DesignTypeActivityComponentBuilder builder) {
        initialize(builder);
    }

    public static DesignTypeActivityComponentBuilder builder() {
        return new DesignTypeActivityComponentBuilder();
    }

    private void initialize(DesignTypeActivityComponentBuilder builder) {
        // The module-package DesignDetailPresenterFactory is written out in full because that
        // simple name is already imported from the presenter package. The model factory is passed
        // in directly, so the DoubleCheck around the module binding is what keeps a single model
        // per component.
        this.modelProvider = DoubleCheck.provider(com.ralbevel.craftsman.app.dagger.module.DesignDetailPresenterFactory.create(builder.designTypeModule, DesignDetailModelFactory.create()));

        this.serviceProvider = DoubleCheck.provider(DesignDetailViewFactory.create(builder.designTypeModule));

        // This must come after the two providers it reads, or it would receive null fields.
        this.presenterProvider = DoubleCheck.provider(DesignDetailPresenterFactory.create(modelProvider, serviceProvider));
    }

    @Override
    public void inject(DesignTypeActivity activity) {
        injectDesignTypeActivity(activity);
    }

    /**
     * A component reused for several activities hands them one shared presenter but a separate
     * adapter each time.
     */
    private DesignTypeActivity injectDesignTypeActivity(DesignTypeActivity instance) {
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseListActivityInjector.injectAdapter(instance, new DesignDetailAdapter());
        return instance;
    }

    public static final class DesignTypeActivityComponentBuilder {
        private DesignDetailModule designTypeModule;

        private AppComponent appComponent;

        private DesignTypeActivityComponentBuilder() {
        }

        /**
         * Throws IllegalStateException naming the first missing dependency, checking the module
         * before the AppComponent.
         */
        public DesignTypeComponent build() {
            if (designTypeModule == null) {
                throw new IllegalStateException(DesignDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DesignTypeActivityComponentImpl(this);
        }

        /**
         * Stores the AppComponent required by build. Passing null throws NullPointerException from
         * checkNotNull.
         */
        public DesignTypeActivityComponentBuilder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DesignTypeActivityComponentBuilder designTypeModule(DesignDetailModule designTypeModule) {
            // A null module is rejected here with NullPointerException, before build is ever
            // reached.
            this.designTypeModule = Preconditions.checkNotNull(designTypeModule);
            return this;
        }
    }
}
