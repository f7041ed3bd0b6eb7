/*
 * Builds the presenter graph for ProjectReceivedListFragment and also supplies that fragment's
 * list adapter. initialize chains memoized providers from ProjectManageModel, through the
 * FragmentRouterModule's contract-model and contract-view bindings, to a TaskStartPresenter.
 * inject first gives the fragment the presenter. It then creates a fresh ProjectReceivedAdapter,
 * gives it the presenter too, and installs it through BaseListFragmentInjector. Because the
 * presenter provider is memoized, the fragment and its adapter share one presenter instance. Later
 * injections through the same component reuse that presenter while each gets a new adapter.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.ProjectReceivedAdapter;
import com.ralbevel.craftsman.app.adapter.ProjectReceivedAdapter_Factory;
import com.ralbevel.craftsman.app.adapter.ProjectReceivedAdapter_MembersInjector;
import com.ralbevel.craftsman.app.dagger.FragmentRouterFactory;
import com.ralbevel.craftsman.app.dagger.FragmentRouterModule;
import com.ralbevel.craftsman.app.dagger.FragmentRouterViewFactory;
import com.ralbevel.craftsman.app.mvp.model.ProjectManageModel;
import com.ralbevel.craftsman.app.mvp.model.ProjectManageModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract2;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartPresenterFactory;
import com.ralbevel.craftsman.app.ui.fragment.BaseListFragmentInjector;
import com.ralbevel.craftsman.app.ui.fragment.ProjectReceivedListFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectReceivedListFragmentComponentImpl
    implements ProjectReceivedListComponent {
  /**
   * Memoized ProjectManageModel source; its single instance is what FragmentRouterFactory turns
   * into the contract model.
   */
  private Provider<ProjectManageModel> modelProvider;

  private Provider<ProjectListContract2.ProjectListContractModel> dependencyProvider;

  private Provider<ProjectListContract2.ProjectListContractView> repositoryProvider;

  /**
   * Read twice per injection, once for the fragment and once for the adapter, and returns the same
   * instance both times.
   */
  private Provider<TaskStartPresenter> presenterProvider;

  private ProjectReceivedListFragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: modelProvider before the factory that consumes it,
   * and both contract providers before TaskStartPresenterFactory. Reordering would hand a null
   * provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) ProjectManageModelFactory.create());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) FragmentRouterFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck
        .provider(FragmentRouterViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(TaskStartPresenterFactory
        .create(dependencyProvider, (Provider) repositoryProvider));
  }

  @Override
  public void inject(ProjectReceivedListFragment projectReceivedListFragment) {
    injectFragment(projectReceivedListFragment);
  }

  /**
   * Receives an adapter built without any injection, sets its presenter, and returns the same
   * object so the call can be nested in the argument list.
   */
  private ProjectReceivedAdapter injectAdapter(ProjectReceivedAdapter projectReceivedAdapter) {
    ProjectReceivedAdapter_MembersInjector.injectPresenter(projectReceivedAdapter,
        presenterProvider.get());
    return projectReceivedAdapter;
  }

  private ProjectReceivedListFragment injectFragment(
      ProjectReceivedListFragment projectReceivedListFragment) {
    // The fragment receives its presenter before the adapter is created; on the first injection
    // this get() is what builds the whole provider chain.
    FragmentMembersInjector.injectPresenter(projectReceivedListFragment, presenterProvider.get());
    // createUninjected yields a new adapter on every call, so injecting two fragments through one
    // component gives them separate adapters backed by one presenter.
    BaseListFragmentInjector.injectAdapter(projectReceivedListFragment,
        injectAdapter(ProjectReceivedAdapter_Factory.createUninjected()));
    return projectReceivedListFragment;
  }

  public static final class Builder {
    private FragmentRouterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks module first, so if both are missing the IllegalStateException names
     * FragmentRouterModule; otherwise it names AppComponent.
     */
    public ProjectReceivedListComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FragmentRouterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ProjectReceivedListFragmentComponentImpl(this);
    }

    public Builder fragmentRouterModule(FragmentRouterModule module) {
      // A null module fails here through checkNotNull rather than later in build.
      this.module = Preconditions.<FragmentRouterModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
