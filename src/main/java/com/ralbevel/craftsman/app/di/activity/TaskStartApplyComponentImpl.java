/*
 * Builds the graph for TaskStartApplyActivity. A Builder takes a DetailModule and an AppComponent.
 * initialize memoizes a TaskStartApplyModel provider and feeds it, with the module, into
 * DetailPresenterFactory to get the model contract binding. It takes the View2 binding from
 * DetailModelFactory and hands both bindings to TaskStartApplyPresenter_Factory. Injection sets
 * the resulting presenter on the activity.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.DetailModule;
import com.ralbevel.craftsman.app.dagger.DetailPresenterFactory;
import com.ralbevel.craftsman.app.dagger.DetailModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.TaskStartApplyContract;
import com.ralbevel.craftsman.app.mvp.model.TaskStartApplyModel;
import com.ralbevel.craftsman.app.mvp.model.TaskStartApplyModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartApplyPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartApplyPresenter_Factory;
import com.ralbevel.craftsman.app.ui.activity.TaskStartApplyActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskStartApplyComponentImpl implements TaskStartApplyActivityComponent {
  private Provider<TaskStartApplyModel> taskStartApplyModelProvider;

  private Provider<TaskStartApplyContract.Model> modelProvider;

  private Provider<TaskStartApplyContract.View2> viewProvider;

  private Provider<TaskStartApplyPresenter> presenterProvider;

  private TaskStartApplyComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: each factory receives fields assigned above it, and any earlier
   * placement would pass a null provider. DoubleCheck makes every provider build its object once
   * per component.
   */
  private void initialize(Builder builder) {
    this.taskStartApplyModelProvider =
        DoubleCheck.provider(TaskStartApplyModelFactory.factory());

    this.modelProvider =
        DoubleCheck.provider(
            DetailPresenterFactory.create(builder.module, taskStartApplyModelProvider));

    this.viewProvider =
        DoubleCheck.provider(DetailModelFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(
            TaskStartApplyPresenter_Factory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(TaskStartApplyActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first get triggers creation down the chain; later inject calls on this component reuse the
   * same presenter.
   */
  private TaskStartApplyActivity injectActivity(TaskStartApplyActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Either input left unset makes build throw IllegalStateException naming the missing type;
     * DetailModule is checked first.
     */
    public TaskStartApplyActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TaskStartApplyComponentImpl(this);
    }

    /**
     * checkNotNull turns a null argument into an immediate NullPointerException.
     */
    public Builder detailModule(DetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent that build requires; null fails here with a NullPointerException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
