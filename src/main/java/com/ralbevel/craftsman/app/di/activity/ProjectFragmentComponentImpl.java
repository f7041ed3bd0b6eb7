/*
 * Wires a ProjectFragment to a UserInfoPresenter. The builder takes a FragmentModelModule and an
 * AppComponent, and build throws unless both are set. initialize links four DoubleCheck providers:
 * a UserInfoModel, the module's model binding built on it, the module's view binding, and the
 * presenter that combines the two bindings. inject sets only the cached presenter, through the
 * fragment-side members injector.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FragmentModelFactory;
import com.ralbevel.craftsman.app.dagger.FragmentModelModule;
import com.ralbevel.craftsman.app.dagger.FragmentModelViewFactory;
import com.ralbevel.craftsman.app.mvp.model.UserInfoModel;
import com.ralbevel.craftsman.app.mvp.model.UserInfoModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract2;
import com.ralbevel.craftsman.app.mvp.presenter.UserInfoPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.UserInfoPresenterFactory;
import com.ralbevel.craftsman.app.ui.fragment.ProjectFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 工地页面组件实现类
 */
public final class ProjectFragmentComponentImpl implements ProjectComponent {

    /**
     * Each field is assigned once and caches its first value for the component's lifetime.
     */
    private Provider<UserInfoModel> modelProvider;
    private Provider<UserInfoContract2.UserInfoContractModel> serviceProvider;
    private Provider<UserInfoContract2.UserInfoContractView> repositoryProvider;
    private Provider<UserInfoPresenter> presenterProvider;

    private ProjectFragmentComponentImpl(ProjectFragmentComponentBuilder builder) {
        initialize(builder);
    }

    public static ProjectFragmentComponentBuilder builder() {
        return new ProjectFragmentComponentBuilder();
    }

    private void initialize(final ProjectFragmentComponentBuilder builder) {

        // Built before the module's model binding, which takes this provider as input.
        this.modelProvider = DoubleCheck.provider(UserInfoModelFactory.create());

        // The binding receives the cached provider, so it is tied to the component's single
        // UserInfoModel.
        this.serviceProvider = DoubleCheck.provider(FragmentModelFactory.create(builder.projectModule, modelProvider));

        // The view binding depends only on the module.
        this.repositoryProvider = DoubleCheck.provider(FragmentModelViewFactory.create(builder.projectModule));

        // Both bindings must already be assigned, because the presenter factory reads them.
        this.presenterProvider = DoubleCheck.provider(UserInfoPresenterFactory.create(serviceProvider, repositoryProvider));
    }

    @Override
    public void inject(ProjectFragment fragment) {
        injectProjectFragment(fragment);
    }

    /**
     * No adapter is set; repeated inject calls on one component pass the same UserInfoPresenter.
     */
    private ProjectFragment injectProjectFragment(ProjectFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());

        return instance;
    }

    public static final class ProjectFragmentComponentBuilder {
        private FragmentModelModule projectModule;

        private AppComponent appComponent;

        private ProjectFragmentComponentBuilder() {
        }

        /**
         * Checks the module before the AppComponent, so the IllegalStateException names the first
         * missing value.
         */
        public ProjectComponent build() {
            if (projectModule == null) {
                throw new IllegalStateException(FragmentModelModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ProjectFragmentComponentImpl(this);
        }

        public ProjectFragmentComponentBuilder fragmentModelModule(FragmentModelModule projectModule) {
            // checkNotNull throws NullPointerException at once for a null module.
            this.projectModule = Preconditions.checkNotNull(projectModule);
            return this;
        }

        /**
         * Stores the AppComponent that build requires, and rejects null.
         */
        public ProjectFragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
