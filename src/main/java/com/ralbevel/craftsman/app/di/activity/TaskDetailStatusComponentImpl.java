/*
 * Supplies one presenter graph to four task-detail activity types: complete, no-bottom, untreated
 * and working. A Builder takes a ListModule and an AppComponent. initialize chains the
 * TaskDetailModel provider into the module's model contract binding, adds the module's View2
 * binding, and combines both into TaskDetailPresenter. Each public inject overload routes to a
 * private method that sets the presenter through ActivityMembersInjector, so all four activity
 * types receive a presenter built from the same providers.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ListModule;
import com.ralbevel.craftsman.app.dagger.ListPresenterFactory;
import com.ralbevel.craftsman.app.dagger.ListModelFactory;
import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;
import com.ralbevel.craftsman.app.mvp.model.TaskDetailModel;
import com.ralbevel.craftsman.app.mvp.model.TaskDetailModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailCompleteActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailNoBottomActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailUntreatedActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailWorkingActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailStatusComponentImpl implements TaskDetailSubActivityComponent {
  private Provider<TaskDetailModel> taskDetailModelProvider;

  private Provider<TaskDetailContract.Model> modelProvider;

  private Provider<TaskDetailContract.View2> viewProvider;

  private Provider<TaskDetailPresenter> presenterProvider;

  private TaskDetailStatusComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    this.taskDetailModelProvider =
        DoubleCheck.provider(TaskDetailModelFactory.factory());

    // ListPresenterFactory, given the module and the memoized TaskDetailModel provider, yields the
    // model contract binding; DoubleCheck keeps one result per component.
    this.modelProvider =
        DoubleCheck.provider(
            ListPresenterFactory.create(builder.module, taskDetailModelProvider));

    this.viewProvider =
        DoubleCheck.provider(ListModelFactory.create(builder.module));

    // Runs last because TaskDetailPresenterFactory captures modelProvider and viewProvider as
    // currently assigned; moving it up would hand over nulls.
    this.presenterProvider =
        DoubleCheck.provider(TaskDetailPresenterFactory.create(modelProvider, viewProvider));
  }

  /**
   * Overload resolution picks the method by the static type of the argument, so an activity typed
   * as one of the four classes lands in the matching private injector.
   */
  @Override
  public void inject(TaskDetailCompleteActivity activity) {
    injectCompleteActivity(activity);
  }

  @Override
  public void inject(TaskDetailNoBottomActivity activity) {
    injectNoBottomActivity(activity);
  }

  @Override
  public void inject(TaskDetailUntreatedActivity activity) {
    injectUntreatedActivity(activity);
  }

  @Override
  public void inject(TaskDetailWorkingActivity activity) {
    injectWorkingActivity(activity);
  }

  /**
   * All four private injectors do the same single step. Because presenterProvider is memoized, if
   * one component instance injects several of these activities, they all share one presenter.
   */
  private TaskDetailCompleteActivity injectCompleteActivity(TaskDetailCompleteActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private TaskDetailNoBottomActivity injectNoBottomActivity(TaskDetailNoBottomActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private TaskDetailUntreatedActivity injectUntreatedActivity(TaskDetailUntreatedActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private TaskDetailWorkingActivity injectWorkingActivity(TaskDetailWorkingActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever input is missing, checking ListModule first.
     */
    public TaskDetailSubActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TaskDetailStatusComponentImpl(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException.
     */
    public Builder listModule(ListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
