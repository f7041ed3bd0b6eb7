/*
 * Wires a ProjectCompleteListFragment to a ProjectListPresenter and a ProjectCompleteAdapter. The
 * builder requires a FragmentViewModule and an AppComponent. initialize chains four DoubleCheck
 * providers: a ProjectListModel, the module's model binding built on it, the module's list-view
 * binding, and the presenter built from both bindings. inject sets the presenter, then creates an
 * adapter, fills in its view from the same cached list-view provider, and hands that adapter to
 * the fragment. As a result the presenter and the adapter share one list-view instance.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.ProjectCompleteAdapter;
import com.ralbevel.craftsman.app.adapter.ProjectCompleteAdapter_Factory;
import com.ralbevel.craftsman.app.adapter.ProjectCompleteAdapter_MembersInjector;
import com.ralbevel.craftsman.app.dagger.FragmentViewInstanceFactory;
import com.ralbevel.craftsman.app.dagger.FragmentViewModelFactory;
import com.ralbevel.craftsman.app.dagger.FragmentViewModule;
import com.ralbevel.craftsman.app.mvp.model.ProjectListModel;
import com.ralbevel.craftsman.app.mvp.model.ProjectListModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;
import com.ralbevel.craftsman.app.mvp.presenter.ProjectListPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.ProjectListPresenterFactory;
import com.ralbevel.craftsman.app.ui.fragment.BaseListFragmentInjector;
import com.ralbevel.craftsman.app.ui.fragment.ProjectCompleteListFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectCompleteListFragmentComponentImpl implements ProjectCompleteListComponent {

    /**
     * Set once in initialize; DoubleCheck makes each return one cached instance per component.
     */
    private Provider<ProjectListModel> modelProvider;
    private Provider<ProjectListContract.Model> serviceProvider;
    private Provider<ProjectListContract.ListView> repositoryProvider;
    private Provider<ProjectListPresenter> presenterProvider;

    private ProjectCompleteListFragmentComponentImpl(ProjectCompleteListFragmentComponentBuilder builder) {
        initialize(builder);
    }

    public static ProjectCompleteListFragmentComponentBuilder builder() {
        return new ProjectCompleteListFragmentComponentBuilder();
    }


    private void initialize(final ProjectCompleteListFragmentComponentBuilder builder) {

        // Created first because the module's model binding takes this provider as input.
        this.modelProvider = DoubleCheck.provider(ProjectListModelFactory.create());

        // Passing the cached provider means the binding works with the component's single
        // ProjectListModel.
        this.serviceProvider = DoubleCheck.provider(FragmentViewModelFactory.create(builder.projectCompleteListModule, modelProvider));

        // This cached list view is used twice: once by the presenter and once by the adapter.
        this.repositoryProvider = DoubleCheck.provider(FragmentViewInstanceFactory.create(builder.projectCompleteListModule));

        // Assigned after both bindings because the presenter factory reads them.
        this.presenterProvider = DoubleCheck.provider(ProjectListPresenterFactory.create(serviceProvider, repositoryProvider));
    }

    @Override
    public void inject(ProjectCompleteListFragment fragment) {
        injectProjectCompleteListFragment(fragment);
    }

    // The adapter gets the list view, not the presenter
    private ProjectCompleteAdapter injectAdapter(ProjectCompleteAdapter instance) {
        // Because repositoryProvider is cached, this is the same ListView object that the
        // presenter received.
        ProjectCompleteAdapter_MembersInjector.injectView(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * The order of these steps matters. The presenter is set first, and the adapter is fully built
     * with its view before it is attached.
     */
    private ProjectCompleteListFragment injectProjectCompleteListFragment(ProjectCompleteListFragment instance) {
        FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());

        // createUninjected returns an adapter without its view, so it must go through
        // injectAdapter before the fragment receives it. Each call builds a new adapter.
        BaseListFragmentInjector.injectAdapter(instance, injectAdapter(ProjectCompleteAdapter_Factory.createUninjected()));

        return instance;
    }

    public static final class ProjectCompleteListFragmentComponentBuilder {
        private FragmentViewModule projectCompleteListModule;

        private AppComponent appComponent;

        private ProjectCompleteListFragmentComponentBuilder() {
        }

        /**
         * Throws IllegalStateException for a missing FragmentViewModule first, then for a missing
         * AppComponent.
         */
        public ProjectCompleteListComponent build() {
            if (projectCompleteListModule == null) {
                throw new IllegalStateException(FragmentViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ProjectCompleteListFragmentComponentImpl(this);
        }

        public ProjectCompleteListFragmentComponentBuilder fragmentViewModule(FragmentViewModule projectCompleteListModule) {
            // A null module throws NullPointerException immediately.
            this.projectCompleteListModule = Preconditions.checkNotNull(projectCompleteListModule);
            return this;
        }

        /**
         * Holds the AppComponent that build requires; null is rejected.
         */
        public ProjectCompleteListFragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
