/*
 * A Builder gathers an ActionModule and an AppComponent, and construction builds a chain of
 * memoized providers whose last link creates the presenter for TaskDetailActivity. The model
 * contract binding is made by ActionPresenterFactory from the module and the V3 model provider.
 * The View2 binding is made by ActionModelFactory from the module alone.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ActionModule;
import com.ralbevel.craftsman.app.dagger.ActionPresenterFactory;
import com.ralbevel.craftsman.app.dagger.ActionModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyStatusContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyDetailV3Model;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyDetailV3ModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyRecordPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyRecordPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for TaskDetailActivity. It wires the V3 apply-detail model to
 * TaskApplyRecordPresenter through ActionModule.
 */
public final class TaskDetailComponentImpl implements TaskDetailActivityComponent {
  private Provider<TaskApplyDetailV3Model> taskApplyDetailV3ModelProvider;

  private Provider<TaskApplyStatusContract.Model> modelProvider;

  private Provider<TaskApplyStatusContract.View2> viewProvider;

  private Provider<TaskApplyRecordPresenter> presenterProvider;

  private TaskDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    // Held in a field so that this same memoized V3 model provider is the one the model contract
    // binding wraps; DoubleCheck yields one instance per component.
    this.taskApplyDetailV3ModelProvider =
        DoubleCheck.provider(TaskApplyDetailV3ModelFactory.factory());

    this.modelProvider =
        DoubleCheck.provider(
            ActionPresenterFactory.create(builder.module, taskApplyDetailV3ModelProvider));

    this.viewProvider =
        DoubleCheck.provider(ActionModelFactory.create(builder.module));

    // Needs modelProvider and viewProvider already assigned; the factory takes them as they are,
    // so reordering these steps would pass it null providers.
    this.presenterProvider =
        DoubleCheck.provider(TaskApplyRecordPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(TaskDetailActivity activity) {
    injectActivity(activity);
  }

  private TaskDetailActivity injectActivity(TaskDetailActivity instance) {
    // presenterProvider.get builds the whole chain on first use; repeated inject calls on one
    // component set the same presenter instance.
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActionModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so when both are missing the exception names
     * ActionModule.
     */
    public TaskDetailActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TaskDetailComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null module at this call instead of deferring
     * the failure to build.
     */
    public Builder actionModule(ActionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
