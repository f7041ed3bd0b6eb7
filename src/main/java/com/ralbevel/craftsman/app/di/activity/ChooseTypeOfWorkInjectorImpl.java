/*
 * Supplies ChooseTypeOfWorkActivity with a WorkTypeChoosePresenter. A WorkTypeModule turns a
 * cached WorkTypeModel into the contract model and view, and both feed the presenter factory.
 * build requires the module and an AppComponent. inject sets only the presenter on the activity,
 * with no adapter.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.module.WorkTypeModule;
import com.ralbevel.craftsman.app.dagger.module.WorkTypePresenterFactory;
import com.ralbevel.craftsman.app.dagger.module.WorkTypeViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeContract;
import com.ralbevel.craftsman.app.mvp.model.WorkTypeModel;
import com.ralbevel.craftsman.app.mvp.model.WorkTypeModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeChoosePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeChoosePresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.ChooseTypeOfWorkActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseTypeOfWorkInjectorImpl implements ChooseTypeOfWorkActivityComponent {
  /**
   * One WorkTypeModel per component, obtained through WorkTypeModelFactory.create and wrapped by
   * the provider below.
   */
  private Provider<WorkTypeModel> modelProvider;

  private Provider<WorkTypeContract.Model> modelProvider2;

  private Provider<WorkTypeContract.View2> viewProvider;

  private Provider<WorkTypeChoosePresenter> workTypeChoosePresenterProvider;

  private ChooseTypeOfWorkInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned first because WorkTypePresenterFactory on the next statement captures this field's
    // value.
    this.modelProvider = DoubleCheck.provider(WorkTypeModelFactory.create());
    this.modelProvider2 = DoubleCheck.provider(
        WorkTypePresenterFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(WorkTypeViewFactory.create(builder.module));
    // Last in order since it reads both the model and view providers. After the first get, the
    // presenter is cached for the component's life.
    this.workTypeChoosePresenterProvider =
        DoubleCheck.provider(WorkTypeChoosePresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(ChooseTypeOfWorkActivity activity) {
    injectChooseTypeOfWork(activity);
  }

  private ChooseTypeOfWorkActivity injectChooseTypeOfWork(ChooseTypeOfWorkActivity instance) {
    // Every activity injected by this component receives the same presenter instance.
    ActivityMembersInjector.injectPresenter(instance, workTypeChoosePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WorkTypeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChooseTypeOfWorkActivityComponent build() {
      // This check guarantees initialize a non-null module. Without it, the factories would
      // receive null.
      if (module == null) {
        throw new IllegalStateException(
            WorkTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChooseTypeOfWorkInjectorImpl(this);
    }

    public Builder chooseTypeOfWorkModule(WorkTypeModule module) {
      // Null throws here instead of at build. The last module set wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
