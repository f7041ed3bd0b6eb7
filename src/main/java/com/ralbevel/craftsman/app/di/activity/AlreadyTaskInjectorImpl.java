/*
 * Wires up AlreadyTaskActivity. A builder collects a UserModule and an AppComponent. Building the
 * component creates cached providers that lead from model and view to a TaskListPresenter. Each
 * inject call gives the activity that presenter and a new adapter. The providers exist only after
 * build, so build must finish before any injection.
 */
package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.adapter.AlreadyTaskAdapter;
import com.ralbevel.craftsman.app.dagger.MainPresenterFactory;
import com.ralbevel.craftsman.app.dagger.MainViewFactory;
import com.ralbevel.craftsman.app.dagger.UserModule;
import com.ralbevel.craftsman.app.mvp.contract.TaskListContract;
import com.ralbevel.craftsman.app.mvp.model.TaskListModelFactory;
import com.ralbevel.craftsman.app.mvp.presenter.TaskListPresenter;
import com.ralbevel.craftsman.app.mvp.presenter.TaskListPresenterFactory;
import com.ralbevel.craftsman.app.ui.activity.AlreadyTaskActivity;
import com.ralbevel.craftsman.app.ui.activity.BaseListActivityInjector;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.ActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreadyTaskInjectorImpl implements AlreadyTaskActivityComponent {
  private Provider<TaskListContract.Model> modelProvider2;

  private Provider<TaskListContract.ListView> viewProvider;

  private Provider<TaskListPresenter> taskListPresenterProvider;

  /**
   * Only Builder.build calls this constructor, and only after both checks pass, so initialize
   * never sees a null module.
   */
  private AlreadyTaskInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // There is no separate cached model here. The raw model factory goes straight into the
    // module-level factory, and this outer DoubleCheck keeps its first result for the life of the
    // component.
    this.modelProvider2 = DoubleCheck.provider(
        MainPresenterFactory.create(builder.module, TaskListModelFactory.factory()));
    this.viewProvider = DoubleCheck.provider(MainViewFactory.create(builder.module));
    // This must come after the two assignments above. Each factory receives the field values as
    // they stand at this moment, so swapping the order would pass in null.
    this.taskListPresenterProvider =
        DoubleCheck.provider(TaskListPresenterFactory.create(modelProvider2, viewProvider));
  }

  @Override
  public void inject(AlreadyTaskActivity activity) {
    injectAlreadyTask(activity);
  }

  private AlreadyTaskActivity injectAlreadyTask(AlreadyTaskActivity instance) {
    // The presenter is shared, so two activities injected by one component get the same instance.
    // The adapter on the next line is built fresh for each call.
    ActivityMembersInjector.injectPresenter(instance, taskListPresenterProvider.get());
    BaseListActivityInjector.injectAdapter(
        instance, new AlreadyTaskAdapter());
    return instance;
  }

  public static final class Builder {
    private UserModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public AlreadyTaskActivityComponent build() {
      // The module is checked first, so when neither value is set the message names UserModule.
      if (module == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AlreadyTaskInjectorImpl(this);
    }

    public Builder userModule(UserModule module) {
      // A null argument throws here instead of surviving until build. A second call replaces the
      // first value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
