/*
 * Wires a TaskUploadPresenter into ApplyActivity. The builder gathers a FirstViewModule and an
 * AppComponent. initialize chains cached providers: the raw model, then the model and view that
 * the module supplies, then the presenter built from those two. inject then sets that presenter on
 * the activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.FirstViewModule;
import com.ralbevel.craftsman.app.dagger.FirstPresenterFactory;
import com.ralbevel.craftsman.app.dagger.FirstViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.TaskUploadImgContract;
import com.ralbevel.craftsman.app.mvp.model.TaskUploadImgModel;
import com.ralbevel.craftsman.app.mvp.model.TaskUploadImgModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.TaskUploadPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskUploadPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.ApplyActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyInjectorImpl implements ApplyActivityComponent {
  /**
   * Holds one TaskUploadImgModel, which the module-level model provider below wraps.
   */
  private Provider<TaskUploadImgModel> modelProvider;

  private Provider<TaskUploadImgContract.Model> modelProvider2;

  private Provider<TaskUploadImgContract.View2> viewProvider;

  private Provider<TaskUploadPresenter> taskUploadPresenterProvider;

  private ApplyInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each factory takes the field's current value as an
   * argument, so an earlier use would capture null.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(TaskUploadImgModelFactory.factory());
    this.modelProvider2 =
        DoubleCheck.provider(FirstPresenterFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(FirstViewFactory.create(builder.module));
    this.taskUploadPresenterProvider =
        DoubleCheck.provider(TaskUploadPresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(ApplyActivity activity) {
    injectApply(activity);
  }

  private ApplyActivity injectApply(ApplyActivity instance) {
    // The first call builds and caches the presenter. Every later injection through this component
    // reuses that presenter.
    ActivityMembersInjector.injectPresenter(instance, taskUploadPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FirstViewModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The constructor is private and reached only from here, so every component has both inputs
     * set.
     */
    public ApplyActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(FirstViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ApplyInjectorImpl(this);
    }

    public Builder firstViewModule(FirstViewModule module) {
      // Null is rejected at once with an exception. Calling again overwrites the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
