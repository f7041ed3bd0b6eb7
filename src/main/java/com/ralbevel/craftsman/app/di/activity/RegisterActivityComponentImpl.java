/*
 * Supplies RegisterActivity with its RegisterPresenter. The Builder needs a UserInfoModule, passed
 * through viewModule3, and an AppComponent; build throws if either is absent. initialize links the
 * providers in a fixed sequence. UserInfoEditModel feeds UserInfoModule's provideModel binding,
 * getView yields the View2 contract, and RegisterPresenterFactory combines the two. inject
 * delegates to injectActivity, which asks the last provider for the presenter and sets it on the
 * activity with ActivityMembersInjector. Construction of the chain happens lazily on that first
 * request.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.UserInfoModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.UserInfoModule;
import com.ralbevel.craftsman.app.di.module.UserInfoModule_GetViewFactory;
import com.ralbevel.craftsman.app.mvp.model.UserInfoEditModel;
import com.ralbevel.craftsman.app.mvp.model.UserInfoEditModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;
import com.ralbevel.craftsman.app.mvp.presenter.RegisterPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.RegisterPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.RegisterActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter graph for RegisterActivity. Memoized providers mean one UserInfoEditModel
 * and one RegisterPresenter per component instance.
 */
public final class RegisterActivityComponentImpl implements RegisterActivityComponent {
  /**
   * Consumed by UserInfoModule_ProvideModelFactory, which turns the edit model into the contract's
   * Model.
   */
  private Provider<UserInfoEditModel> modelProvider;

  private Provider<UserInfoContract.Model> dependencyProvider;

  /**
   * Filled from the module's getView binding with a UserInfoContract.View2.
   */
  private Provider<UserInfoContract.View2> repositoryProvider;

  private Provider<RegisterPresenter> presenterProvider;

  private RegisterActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; swapping any two lines would hand a factory a
   * field that is still null.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) UserInfoEditModelFactory.create());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) UserInfoModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider = DoubleCheck
        .provider((Provider) UserInfoModule_GetViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck
        .provider((Provider) RegisterPresenterFactory.create(dependencyProvider, repositoryProvider));
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectActivity(registerActivity);
  }

  private RegisterActivity injectActivity(RegisterActivity registerActivity) {
    // First get() triggers creation of model, contract model, view and presenter; later injections
    // through this component receive the cached presenter.
    ActivityMembersInjector.injectPresenter(registerActivity, presenterProvider.get());
    return registerActivity;
  }

  public static final class Builder {
    private UserInfoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks module before appComponent, so if both are unset the exception names UserInfoModule.
     */
    public RegisterActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivityComponentImpl(this);
    }

    public Builder viewModule3(UserInfoModule module) {
      // checkNotNull rejects a null module here, so build's check only catches a setter that was
      // never called.
      this.module = Preconditions.<UserInfoModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required by build even though the graph assembled in initialize is fed only by the module.
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
