/*
 * Wires SignOutActivity to a FeedbackPresenter backed by an UploadModule and a TaskUploadModel.
 * The Builder needs the module through viewModule and an AppComponent through its own initialize
 * method, and build throws if either is missing. The component's initialize method chains
 * DoubleCheck providers. The model feeds UploadModule's provideModel binding, getView supplies the
 * View contract, and FeedbackPresenterFactory combines them. inject passes the presenter to
 * ActivityMembersInjector; it is created on the first injection and reused afterwards by the same
 * component.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.UploadModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.UploadModule;
import com.ralbevel.craftsman.app.di.module.UploadModule_GetViewFactory;
import com.ralbevel.craftsman.app.mvp.model.TaskUploadModel;
import com.ralbevel.craftsman.app.mvp.model.TaskUploadModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.UploadContract;
import com.ralbevel.craftsman.app.mvp.presenter.FeedbackPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.FeedbackPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.SignOutActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignOutActivityComponentImpl implements SignOutActivityComponent {
  /**
   * Obtained from TaskUploadModelFactory.factory and memoized, so one TaskUploadModel exists per
   * component.
   */
  private Provider<TaskUploadModel> modelProvider;

  private Provider<UploadContract.Model> dependencyProvider;

  private Provider<UploadContract.View> repositoryProvider;

  private Provider<FeedbackPresenter> presenterProvider;

  private SignOutActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order; each factory receives fields assigned on earlier
   * lines, so reordering would pass null.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) TaskUploadModelFactory.factory());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) UploadModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck
        .provider((Provider) UploadModule_GetViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck
        .provider((Provider) FeedbackPresenterFactory.create(dependencyProvider, repositoryProvider));
  }

  @Override
  public void inject(SignOutActivity signOutActivity) {
    injectActivity(signOutActivity);
  }

  private SignOutActivity injectActivity(SignOutActivity signOutActivity) {
    // Triggers construction of the whole chain on first call; later calls return the same
    // FeedbackPresenter.
    ActivityMembersInjector.injectPresenter(signOutActivity, presenterProvider.get());
    return signOutActivity;
  }

  public static final class Builder {
    private UploadModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * module is checked first, so a builder with nothing set reports UploadModule missing.
     */
    public SignOutActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SignOutActivityComponentImpl(this);
    }

    public Builder viewModule(UploadModule module) {
      this.module = Preconditions.<UploadModule>checkNotNull(module);
      return this;
    }

    /**
     * Sets the AppComponent that build requires; despite sharing its name with the component's
     * setup method, it only stores the argument after a null check and returns the builder.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
