/*
 * Gives ReviewActivity a LifecyclePresenter built over EmptyModule bindings and a NoOpModel. The
 * Builder collects an EmptyModule via viewModule and an AppComponent, and build throws
 * IllegalStateException if either is absent. initialize wraps each step in DoubleCheck. The model
 * from NoOpModelFactory.factory feeds EmptyModule's provideModel binding, getView supplies the
 * View2 contract, and LifecyclePresenterFactory combines them. inject sets the resulting presenter
 * on the activity, creating the chain on first use and reusing it afterwards within the same
 * component.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.EmptyModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.EmptyModule;
import com.ralbevel.craftsman.app.di.module.EmptyModule_GetViewFactory;
import com.ralbevel.craftsman.app.mvp.model.NoOpModel;
import com.ralbevel.craftsman.app.mvp.model.NoOpModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.EmptyContract;
import com.ralbevel.craftsman.app.mvp.presenter.LifecyclePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.LifecyclePresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.ReviewActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewActivityComponentImpl implements ReviewActivityComponent {
  /**
   * Obtained from NoOpModelFactory.factory rather than a create call; DoubleCheck still limits it
   * to one instance per component.
   */
  private Provider<NoOpModel> modelProvider;

  private Provider<EmptyContract.Model> dependencyProvider;

  private Provider<EmptyContract.View2> repositoryProvider;

  private Provider<LifecyclePresenter> presenterProvider;

  private ReviewActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order is fixed by data flow: modelProvider before the module's model factory, and both
   * contract providers before the presenter factory that captures them.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) NoOpModelFactory.factory());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) EmptyModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck
        .provider((Provider) EmptyModule_GetViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck
        .provider((Provider) LifecyclePresenterFactory.create(dependencyProvider, repositoryProvider));
  }

  @Override
  public void inject(ReviewActivity reviewActivity) {
    injectActivity(reviewActivity);
  }

  private ReviewActivity injectActivity(ReviewActivity reviewActivity) {
    // On the first injection this get() constructs every object in the chain; later injections
    // receive the cached presenter.
    ActivityMembersInjector.injectPresenter(reviewActivity, presenterProvider.get());
    return reviewActivity;
  }

  public static final class Builder {
    private EmptyModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * module is checked before appComponent, so an empty builder reports EmptyModule missing.
     */
    public ReviewActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(EmptyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReviewActivityComponentImpl(this);
    }

    public Builder viewModule(EmptyModule module) {
      // A null EmptyModule fails here via checkNotNull instead of at build.
      this.module = Preconditions.<EmptyModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
