/*
 * Supplies ChooseWorkTypeActivity with a WorkTypeSelectPresenter and a WorkTypeSelectAdapter. A
 * WorkTypeDataModule turns a cached WorkTypeDataModel into the contract model and view. The
 * presenter package's WorkTypeDataPresenterFactory combines them into the presenter. build
 * requires the module and an AppComponent, and each inject call sets the shared presenter and then
 * a fresh adapter.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.WorkTypeSelectAdapter;
import com.ralbevel.craftsman.app.dagger.module.WorkTypeDataModule;
import com.ralbevel.craftsman.app.dagger.module.WorkTypeDataViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeDataContract;
import com.ralbevel.craftsman.app.mvp.model.WorkTypeDataModel;
import com.ralbevel.craftsman.app.mvp.model.WorkTypeDataModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeDataPresenterFactory;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeSelectPresenter;
import com.ralbevel.craftsman.app.ui.activity.ChooseWorkTypeActivity;
import com.ralbevel.craftsman.app.ui.activity.ChooseWorkTypeActivityInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseWorkTypeInjectorImpl implements ChooseWorkTypeActivityComponent {
  /**
   * One WorkTypeDataModel per component, wrapped by the module-level provider below.
   */
  private Provider<WorkTypeDataModel> modelProvider;

  private Provider<WorkTypeDataContract.Model> modelProvider2;

  private Provider<WorkTypeDataContract.View2> viewProvider;

  private Provider<WorkTypeSelectPresenter> workTypeSelectPresenterProvider;

  private ChooseWorkTypeInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(WorkTypeDataModelFactory.create());
    // The name is spelled out in full because the imported simple name
    // WorkTypeDataPresenterFactory refers to the presenter package's class. This one is the module
    // package's class, which yields the contract model.
    this.modelProvider2 = DoubleCheck.provider(
        com.ralbevel.craftsman.app.dagger.module.WorkTypeDataPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(WorkTypeDataViewFactory.create(builder.module));
    // This is the imported presenter-package factory. It builds the WorkTypeSelectPresenter from
    // the two providers above, so it must be assigned after them.
    this.workTypeSelectPresenterProvider =
        DoubleCheck.provider(WorkTypeDataPresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(ChooseWorkTypeActivity activity) {
    injectChooseWorkType(activity);
  }

  private ChooseWorkTypeActivity injectChooseWorkType(ChooseWorkTypeActivity instance) {
    // The first get builds the cached chain, and later injections reuse the same presenter.
    ActivityMembersInjector.injectPresenter(instance, workTypeSelectPresenterProvider.get());
    // A new adapter is created on each call, so two activities injected by one component share a
    // presenter but not an adapter.
    ChooseWorkTypeActivityInjector.injectAdapter(instance, new WorkTypeSelectAdapter());
    return instance;
  }

  public static final class Builder {
    private WorkTypeDataModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChooseWorkTypeActivityComponent build() {
      // The module is checked first, so it is the value named when both are missing.
      if (module == null) {
        throw new IllegalStateException(
            WorkTypeDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChooseWorkTypeInjectorImpl(this);
    }

    public Builder chooseWorkTypeModule(WorkTypeDataModule module) {
      // Throws on null immediately. Calling again overwrites the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
