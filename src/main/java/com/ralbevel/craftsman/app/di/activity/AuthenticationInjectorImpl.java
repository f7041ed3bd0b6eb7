/*
 * Supplies AuthenticationActivity with an IdentitySubmitPresenter. The presenter is built from a
 * model typed by UploadFileContract and a view typed by AuthenticationContract, and both come
 * through a ThirdViewModule. The builder needs that module and an AppComponent. The component's
 * private initialize then wires cached providers, and inject sets the resulting presenter on the
 * activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ThirdViewModule;
import com.ralbevel.craftsman.app.dagger.ThirdPresenterFactory;
import com.ralbevel.craftsman.app.dagger.ThirdViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.AuthenticationContract;
import com.ralbevel.craftsman.app.mvp.contract.UploadFileContract;
import com.ralbevel.craftsman.app.mvp.model.UploadModel;
import com.ralbevel.craftsman.app.mvp.model.UploadModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.IdentitySubmitPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.IdentitySubmitPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.AuthenticationActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationInjectorImpl implements AuthenticationActivityComponent {
  /**
   * Cached UploadModel, which the module-level provider below adapts to the contract model.
   */
  private Provider<UploadModel> modelProvider;

  /**
   * Typed by UploadFileContract, while the view comes from AuthenticationContract. The presenter
   * factory takes both.
   */
  private Provider<UploadFileContract.Model> modelProvider2;

  private Provider<AuthenticationContract.AuthenticationView> viewProvider;

  private Provider<IdentitySubmitPresenter> identitySubmitPresenterProvider;

  private AuthenticationInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created first because the ThirdPresenterFactory call below captures this field's value.
    this.modelProvider = DoubleCheck.provider(UploadModelFactory.factory());
    this.modelProvider2 =
        DoubleCheck.provider(ThirdPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ThirdViewFactory.create(builder.module));
    this.identitySubmitPresenterProvider =
        DoubleCheck.provider(IdentitySubmitPresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(AuthenticationActivity activity) {
    injectAuthentication(activity);
  }

  private AuthenticationActivity injectAuthentication(AuthenticationActivity instance) {
    // The first injection builds the presenter, and later ones on this component reuse it.
    ActivityMembersInjector.injectPresenter(instance, identitySubmitPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ThirdViewModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public AuthenticationActivityComponent build() {
      // The checks run module first, then AppComponent, so only the first missing value is
      // reported.
      if (module == null) {
        throw new IllegalStateException(ThirdViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationInjectorImpl(this);
    }

    public Builder thirdViewModule(ThirdViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This builder method stores the AppComponent that build checks for. It is distinct from the
     * component's private initialize, which wires the providers.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
