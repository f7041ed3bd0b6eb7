/*
 * Supplies ReApplyAcceptanceActivity with an AcceptancePresenter built from an AcceptanceModule
 * and the AcceptanceModel. The Builder must receive the module through viewModule and an
 * AppComponent before build will construct the component. initialize creates four DoubleCheck
 * providers. The model feeds AcceptanceModule's provideModel binding, the module's getView binding
 * yields the contract view, and both feed AcceptancePresenterFactory. inject requests the
 * presenter and passes it to ActivityMembersInjector, so the first injection triggers construction
 * of the chain and later ones on the same component reuse it.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.AcceptanceModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.AcceptanceModule;
import com.ralbevel.craftsman.app.di.module.AcceptanceModule_GetViewFactory;
import com.ralbevel.craftsman.app.mvp.model.AcceptanceModel;
import com.ralbevel.craftsman.app.mvp.model.AcceptanceModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;
import com.ralbevel.craftsman.app.mvp.presenter.AcceptancePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.AcceptancePresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.ReApplyAcceptanceActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReApplyAcceptanceActivityComponentImpl
    implements ReApplyAcceptanceActivityComponent {
  /**
   * Memoized, so the AcceptanceModel is constructed once per component on first use.
   */
  private Provider<AcceptanceModel> modelProvider;

  private Provider<AcceptanceContract.Model> dependencyProvider;

  private Provider<AcceptanceContract.View> repositoryProvider;

  private Provider<AcceptancePresenter> presenterProvider;

  private ReApplyAcceptanceActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Silences the unchecked warnings raised by the raw Provider casts below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider((Provider) AcceptanceModelFactory.create());
    this.dependencyProvider = DoubleCheck
        .provider((Provider) AcceptanceModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.repositoryProvider =
        DoubleCheck.provider(AcceptanceModule_GetViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck
        .provider((Provider) AcceptancePresenterFactory.create(dependencyProvider, repositoryProvider));
  }

  @Override
  public void inject(ReApplyAcceptanceActivity reApplyAcceptanceActivity) {
    injectActivity(reApplyAcceptanceActivity);
  }

  private ReApplyAcceptanceActivity injectActivity(
      ReApplyAcceptanceActivity reApplyAcceptanceActivity) {
    // The first get() here creates model, contract model, view and presenter; later calls return
    // the cached presenter.
    ActivityMembersInjector.injectPresenter(reApplyAcceptanceActivity, presenterProvider.get());
    return reApplyAcceptanceActivity;
  }

  public static final class Builder {
    private AcceptanceModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming AcceptanceModule if it was never set, checked before
     * AppComponent.
     */
    public ReApplyAcceptanceActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(AcceptanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReApplyAcceptanceActivityComponentImpl(this);
    }

    public Builder viewModule(AcceptanceModule module) {
      // A null module is rejected here, so build only complains when viewModule was never called.
      this.module = Preconditions.<AcceptanceModule>checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
}
