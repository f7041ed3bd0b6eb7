/*
 * Provides ResetPwdActivity with a ResetPwdPresenter. Construction goes through the Builder, which
 * must receive a UserInfoBindModule via viewModule4 and an AppComponent before build succeeds.
 * initialize wires four providers. UserInfoManageModel feeds UserInfoBindModule's provideModel
 * binding, the module's getView supplies the View2 contract, and ResetPwdPresenterFactory takes
 * both. inject passes the presenter from the final provider to ActivityMembersInjector. Because of
 * memoization, a second injection through the same component receives the presenter created during
 * the first.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.UserInfoBindModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.UserInfoBindModule;
import com.ralbevel.craftsman.app.di.module.UserInfoBindModule_GetViewFactory;
import com.ralbevel.craftsman.app.mvp.model.UserInfoManageModel;
import com.ralbevel.craftsman.app.mvp.model.UserInfoManageModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;
import com.ralbevel.craftsman.app.mvp.presenter.ResetPwdPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.ResetPwdPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.ResetPwdActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter graph for ResetPwdActivity. DoubleCheck memoization gives one
 * UserInfoManageModel and one ResetPwdPresenter per component instance.
 */
public final class ResetPwdActivityComponentImpl implements ResetPwdActivityComponent {
  /**
   * Source of the UserInfoManageModel that the bind module adapts into UserInfoBindContract.Model.
   */
  private Provider<UserInfoManageModel> modelProvider;

  private Provider<UserInfoBindContract.Model> dependencyProvider;

  /**
   * Holds the View2 contract produced by UserInfoBindModule's getView binding.
   */
  private Provider<UserInfoBindContract.View2> repositoryProvider;

  private Provider<ResetPwdPresenter> presenterProvider;

  private ResetPwdActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each assignment relies on the ones before it, since factories receive the provider fields
   * directly; moving a line earlier would pass null.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) UserInfoManageModelFactory.create());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) UserInfoBindModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck
        .provider((Provider) UserInfoBindModule_GetViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck
        .provider((Provider) ResetPwdPresenterFactory.create(dependencyProvider, repositoryProvider));
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {
    injectActivity(resetPwdActivity);
  }

  private ResetPwdActivity injectActivity(ResetPwdActivity resetPwdActivity) {
    // The first get() builds the chain; subsequent calls return the same ResetPwdPresenter.
    ActivityMembersInjector.injectPresenter(resetPwdActivity, presenterProvider.get());
    return resetPwdActivity;
  }

  public static final class Builder {
    private UserInfoBindModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates module before appComponent; a builder with neither set reports UserInfoBindModule.
     */
    public ResetPwdActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserInfoBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ResetPwdActivityComponentImpl(this);
    }

    public Builder viewModule4(UserInfoBindModule module) {
      // Rejects null immediately through checkNotNull, so a null argument never reaches build.
      this.module = Preconditions.<UserInfoBindModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
