/*
 * Supplies SettingActivity with a ProfilePresenter assembled from a BooleanCheckModule and a
 * TaskCheckModel. The Builder takes the module through viewModule and an AppComponent, and build
 * refuses to continue until both are present. initialize chains memoized providers. The model from
 * TaskCheckModelFactory.factory goes into the module's provideModel binding, getView yields the
 * View2 contract, and ProfilePresenterFactory joins the two. inject pulls the presenter and hands
 * it to ActivityMembersInjector, so the graph is built on the first injection and shared by later
 * ones.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.BooleanCheckModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.BooleanCheckModule;
import com.ralbevel.craftsman.app.di.module.BooleanCheckModule_GetViewFactory;
import com.ralbevel.craftsman.app.mvp.model.TaskCheckModel;
import com.ralbevel.craftsman.app.mvp.model.TaskCheckModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.BooleanCheckContract;
import com.ralbevel.craftsman.app.mvp.presenter.ProfilePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.ProfilePresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.SettingActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityComponentImpl implements SettingActivityComponent {
  /**
   * DoubleCheck-wrapped, so a single TaskCheckModel backs the contract model for the component's
   * lifetime.
   */
  private Provider<TaskCheckModel> modelProvider;

  private Provider<BooleanCheckContract.Model> dependencyProvider;

  private Provider<BooleanCheckContract.View2> repositoryProvider;

  private Provider<ProfilePresenter> presenterProvider;

  private SettingActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Suppresses the unchecked warnings that the raw Provider casts in this method would otherwise
   * produce.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) TaskCheckModelFactory.factory());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) BooleanCheckModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider =
        DoubleCheck.provider(BooleanCheckModule_GetViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck
        .provider((Provider) ProfilePresenterFactory.create(dependencyProvider, repositoryProvider));
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectActivity(settingActivity);
  }

  private SettingActivity injectActivity(SettingActivity settingActivity) {
    // First get() builds model, contract model, view and presenter; repeat injections through this
    // component reuse the presenter.
    ActivityMembersInjector.injectPresenter(settingActivity, presenterProvider.get());
    return settingActivity;
  }

  public static final class Builder {
    private BooleanCheckModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws naming BooleanCheckModule first if absent, then AppComponent.
     */
    public SettingActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(BooleanCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingActivityComponentImpl(this);
    }

    public Builder viewModule(BooleanCheckModule module) {
      // checkNotNull makes a null module fail at once, leaving build's check to catch only an
      // unset field.
      this.module = Preconditions.<BooleanCheckModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
