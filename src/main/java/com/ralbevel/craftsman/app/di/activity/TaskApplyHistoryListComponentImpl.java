/*
 * Assembles the graph for TaskApplyHistoryListActivity. A Builder takes a TaskApplyHistoryModule
 * and an AppComponent, and initialize links the model, list-view and TaskApplyInfoPresenter
 * providers. Injection gives the activity that presenter plus a fresh TaskApplyHistoryAdapter. The
 * model binding comes from the module combined with TaskApplyRecordModelFactory's factory, which
 * is passed in directly rather than held in a field of its own.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.TaskApplyHistoryAdapter;
import com.ralbevel.craftsman.app.di.module.TaskApplyHistoryModule;
import com.ralbevel.craftsman.app.di.module.TaskApplyHistoryModule_ProvideModelFactory;
import com.ralbevel.craftsman.app.dagger.ModelProvideFactory;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyHistoryContract;
import com.ralbevel.craftsman.app.mvp.model.TaskApplyRecordModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyInfoPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyInfoPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.BaseListActivityInjector;
import com.ralbevel.craftsman.app.ui.activity.TaskApplyHistoryListActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskApplyHistoryListComponentImpl implements TaskApplyHistoryListActivityComponent {
  private Provider<TaskApplyHistoryContract.Model> modelProvider;

  private Provider<TaskApplyHistoryContract.ListView> viewProvider;

  private Provider<TaskApplyInfoPresenter> presenterProvider;

  private TaskApplyHistoryListComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    // Wrapped in DoubleCheck, so the module's model binding is computed once per component; the
    // record-model factory passed in is not itself memoized here.
    this.modelProvider =
        DoubleCheck.provider(
            TaskApplyHistoryModule_ProvideModelFactory.create(
                builder.module, TaskApplyRecordModelFactory.factory()));

    this.viewProvider =
        DoubleCheck.provider(ModelProvideFactory.create(builder.module));

    // Must follow the two assignments above, since the factory captures modelProvider and
    // viewProvider as they stand; if moved earlier it would receive nulls.
    this.presenterProvider =
        DoubleCheck.provider(TaskApplyInfoPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(TaskApplyHistoryListActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is memoized and shared across inject calls on this component, while the adapter
   * below is newly created on every call.
   */
  private TaskApplyHistoryListActivity injectActivity(TaskApplyHistoryListActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseListActivityInjector.injectAdapter(instance, new TaskApplyHistoryAdapter());
    return instance;
  }

  public static final class Builder {
    private TaskApplyHistoryModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing type if either the module or the
     * AppComponent was never supplied.
     */
    public TaskApplyHistoryListActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(TaskApplyHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TaskApplyHistoryListComponentImpl(this);
    }

    /**
     * A null module is rejected immediately with a NullPointerException from checkNotNull.
     */
    public Builder taskApplyHistoryListModule(TaskApplyHistoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
