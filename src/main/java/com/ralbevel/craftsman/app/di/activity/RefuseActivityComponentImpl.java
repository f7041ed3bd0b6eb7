/*
 * Gives RefuseActivity a CommentPresenter whose dependencies come from a WorkSubmitModule and a
 * TaskSubmitModel. The Builder takes the module through viewModule2 plus an AppComponent, and
 * build rejects a builder missing either. initialize assembles the providers in dependency order.
 * The model goes into the module's provideModel factory, getView supplies the View2 contract, and
 * both go into CommentPresenterFactory. Every provider is DoubleCheck-memoized, so the presenter
 * handed to the activity by inject is created on the first injection and shared by any later
 * injection through the same component.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.WorkSubmitModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.WorkSubmitModule;
import com.ralbevel.craftsman.app.di.module.WorkSubmitModule_GetViewFactory;
import com.ralbevel.craftsman.app.mvp.model.TaskSubmitModel;
import com.ralbevel.craftsman.app.mvp.model.TaskSubmitModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.WorkSubmitContract;
import com.ralbevel.craftsman.app.mvp.presenter.CommentPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.CommentPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.RefuseActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefuseActivityComponentImpl implements RefuseActivityComponent {
  /**
   * Memoized TaskSubmitModel source; it is consumed only by the module's model factory.
   */
  private Provider<TaskSubmitModel> modelProvider;

  private Provider<WorkSubmitContract.Model> dependencyProvider;

  /**
   * Holds the WorkSubmitContract.View2 obtained from the module's getView binding.
   */
  private Provider<WorkSubmitContract.View2> repositoryProvider;

  private Provider<CommentPresenter> presenterProvider;

  private RefuseActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each line depends on fields assigned above it, so the sequence cannot be rearranged without
   * passing a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) TaskSubmitModelFactory.create());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) WorkSubmitModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck
        .provider((Provider) WorkSubmitModule_GetViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck
        .provider((Provider) CommentPresenterFactory.create(dependencyProvider, repositoryProvider));
  }

  @Override
  public void inject(RefuseActivity refuseActivity) {
    injectActivity(refuseActivity);
  }

  private RefuseActivity injectActivity(RefuseActivity refuseActivity) {
    // Pulls the memoized presenter; on the first call this constructs the whole chain of model,
    // contract model, view and presenter.
    ActivityMembersInjector.injectPresenter(refuseActivity, presenterProvider.get());
    return refuseActivity;
  }

  public static final class Builder {
    private WorkSubmitModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * module is checked first, so a builder with nothing set reports WorkSubmitModule as missing.
     */
    public RefuseActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(WorkSubmitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RefuseActivityComponentImpl(this);
    }

    public Builder viewModule2(WorkSubmitModule module) {
      // Null is rejected immediately via checkNotNull rather than surfacing later in build.
      this.module = Preconditions.<WorkSubmitModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
