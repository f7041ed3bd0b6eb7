/*
 * Wires ProjectUnReceivedListFragment to an OrderRejectPresenter and gives it an adapter that
 * shares that presenter. initialize links memoized providers in sequence. ProjectRejectModel feeds
 * the FragmentInteractorModule's contract-model binding, the module supplies the contract view,
 * and ListPresenterFactory combines the two into the presenter. Each inject call sets the
 * presenter on the fragment. It then obtains an adapter from TaskApplyFragmentFactory.newFragment,
 * injects the same presenter into it with TaskApplyFragmentMembersInjector, and installs it with
 * BaseListFragmentInjector. Memoization means every fragment and adapter injected through one
 * component instance talks to a single presenter and model.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.ProjectUnReceivedAdapter;
import com.ralbevel.craftsman.app.dagger.FragmentInteractorFactory;
import com.ralbevel.craftsman.app.dagger.FragmentInteractorModule;
import com.ralbevel.craftsman.app.dagger.FragmentInteractorViewFactory;
import com.ralbevel.craftsman.app.mvp.model.ProjectRejectModel;
import com.ralbevel.craftsman.app.mvp.model.ProjectRejectModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.ProjectRejectContract;
import com.ralbevel.craftsman.app.mvp.presenter.ListPresenterFactory;
import com.ralbevel.craftsman.app.mvp.presenter.OrderRejectPresenter;
import com.ralbevel.craftsman.app.ui.fragment.BaseListFragmentInjector;
import com.ralbevel.craftsman.app.ui.fragment.ProjectUnReceivedListFragment;
import com.ralbevel.craftsman.app.adapter.TaskApplyFragmentFactory;
import com.ralbevel.craftsman.app.adapter.TaskApplyFragmentMembersInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectUnReceivedListFragmentComponentImpl
    implements ProjectUnReceivedListComponent {
  /**
   * DoubleCheck-wrapped, so only one ProjectRejectModel exists per component no matter how many
   * fragments are injected.
   */
  private Provider<ProjectRejectModel> modelProvider;

  private Provider<ProjectRejectContract.ProjectRejectContractModel> dependencyProvider;

  private Provider<ProjectRejectContract.ProjectRejectContractView> repositoryProvider;

  /**
   * Built by ListPresenterFactory; the presenter it yields is an OrderRejectPresenter and is
   * shared by fragment and adapter.
   */
  private Provider<OrderRejectPresenter> presenterProvider;

  private ProjectUnReceivedListFragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fields must be assigned top to bottom because each factory call captures the provider fields
   * created above it; a provider used before assignment would be null.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) ProjectRejectModelFactory.create());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) FragmentInteractorFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck
        .provider(FragmentInteractorViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(ListPresenterFactory
        .create(dependencyProvider, (Provider) repositoryProvider));
  }

  @Override
  public void inject(ProjectUnReceivedListFragment projectUnReceivedListFragment) {
    injectFragment(projectUnReceivedListFragment);
  }

  /**
   * Sets the presenter on the adapter from the memoized provider and returns that adapter for the
   * caller to install.
   */
  private ProjectUnReceivedAdapter injectAdapter(ProjectUnReceivedAdapter projectUnReceivedAdapter) {
    TaskApplyFragmentMembersInjector.injectPresenter(projectUnReceivedAdapter,
        presenterProvider.get());
    return projectUnReceivedAdapter;
  }

  private ProjectUnReceivedListFragment injectFragment(
      ProjectUnReceivedListFragment projectUnReceivedListFragment) {
    // Injecting the fragment's presenter first means the provider chain is already built when the
    // adapter asks for it, and both receive the identical object.
    FragmentMembersInjector.injectPresenter(projectUnReceivedListFragment, presenterProvider.get());
    // The adapter comes from TaskApplyFragmentFactory.newFragment on every injection, so only the
    // presenter is shared across injections.
    BaseListFragmentInjector.injectAdapter(projectUnReceivedListFragment,
        injectAdapter(TaskApplyFragmentFactory.newFragment()));
    return projectUnReceivedListFragment;
  }

  public static final class Builder {
    private FragmentInteractorModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * module is validated before appComponent; with neither set, the message names
     * FragmentInteractorModule.
     */
    public ProjectUnReceivedListComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FragmentInteractorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ProjectUnReceivedListFragmentComponentImpl(this);
    }

    public Builder fragmentInteractorModule(FragmentInteractorModule module) {
      // checkNotNull turns a null argument into an immediate failure instead of a later
      // IllegalStateException in build.
      this.module = Preconditions.<FragmentInteractorModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
