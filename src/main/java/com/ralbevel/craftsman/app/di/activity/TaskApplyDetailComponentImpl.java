/*
 * Builds the object graph for TaskApplyDetailActivity and hands it a presenter. A Builder collects
 * a TaskApplyDetailModule and an AppComponent. The constructor then chains four memoizing
 * providers, from the concrete model through the module's model and view bindings to
 * TaskApplyDetailPresenter. Each inject call pulls the presenter from that chain and sets it on
 * the activity through ActivityMembersInjector.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.TaskApplyDetailModule;
import com.ralbevel.craftsman.app.di.module.TaskApplyDetailModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.di.module.TaskApplyDetailModule_GetViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyDetailContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyDetailModel;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyDetailModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyDetailPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyDetailPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.TaskApplyDetailActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskApplyDetailComponentImpl implements TaskApplyDetailActivityComponent {
  private Provider<TaskApplyDetailModel> taskApplyDetailModelProvider;

  private Provider<TaskApplyDetailContract.Model> modelProvider;

  private Provider<TaskApplyDetailContract.View> viewProvider;

  private Provider<TaskApplyDetailPresenter> presenterProvider;

  private TaskApplyDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory is created with providers assigned earlier, so moving a step
   * up would hand it a null field. DoubleCheck makes each provider create its object once and
   * return that same instance on later get calls.
   */
  private void initialize(Builder builder) {
    this.taskApplyDetailModelProvider =
        DoubleCheck.provider(TaskApplyDetailModelFactory.factory());

    this.modelProvider =
        DoubleCheck.provider(
            TaskApplyDetailModule_ProvideModelFactory.create(builder.module, taskApplyDetailModelProvider));

    this.viewProvider =
        DoubleCheck.provider(TaskApplyDetailModule_GetViewFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(TaskApplyDetailPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(TaskApplyDetailActivity activity) {
    injectActivity(activity);
  }

  private TaskApplyDetailActivity injectActivity(TaskApplyDetailActivity instance) {
    // The first get here builds the model, view and presenter; later inject calls on this
    // component receive the same presenter instance.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TaskApplyDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here with an IllegalStateException naming the
     * absent type, before any provider is built.
     */
    public TaskApplyDetailActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(TaskApplyDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TaskApplyDetailComponentImpl(this);
    }

    public Builder taskApplyDetailModule(TaskApplyDetailModule module) {
      // checkNotNull rejects null at once with a NullPointerException, so a null argument fails at
      // this call rather than in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
