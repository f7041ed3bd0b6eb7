package com.ralbevel.craftsman.app.di.activity;

import android.app.Activity;

import com.ralbevel.craftsman.app.adapter.TaskListAdapter;
import com.ralbevel.craftsman.app.adapter.TaskListAdapterFactory;
import com.ralbevel.craftsman.app.adapter.TaskListAdapterMembersInjector;
import com.ralbevel.craftsman.app.dagger.FragmentModule;
import com.ralbevel.craftsman.app.dagger.ActivityProvideFactory;
import com.ralbevel.craftsman.app.dagger.FragmentPresenterFactory2;
import com.ralbevel.craftsman.app.dagger.FragmentViewFactory;
import com.ralbevel.craftsman.app.mvp.contract.TaskListHomeContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoModelFactory2;
import com.ralbevel.craftsman.app.mvp.presenter.HomePresenter;
import com.ralbevel.craftsman.app.mvp.presenter.HomePresenter_Factory;
import com.ralbevel.craftsman.app.ui.fragment.BaseListFragmentInjector;
import com.ralbevel.craftsman.app.ui.fragment.ToDoFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.base.FragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToDoComponentImpl implements ToDoFragmentComponent {
  private Provider<Activity> activityProvider;

  private Provider<TaskListHomeContract.Model> modelProvider;

  private Provider<TaskListHomeContract.ListView> viewProvider;

  private Provider<HomePresenter> presenterProvider;

  private ToDoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The Activity binding is taken from the fragment module and memoized, so the presenter sees
    // one Activity instance per component.
    this.activityProvider =
        DoubleCheck.provider(ActivityProvideFactory.create(builder.fragmentModule));

    // UserInfoModelFactory2's factory is passed unwrapped; only the module's resulting model
    // binding is memoized.
    this.modelProvider =
        DoubleCheck.provider(
            FragmentPresenterFactory2.create(
                builder.fragmentModule, UserInfoModelFactory2.factory()));

    this.viewProvider =
        DoubleCheck.provider(FragmentViewFactory.create(builder.fragmentModule));

    // Must come after the three providers above, which HomePresenter_Factory captures as assigned;
    // earlier placement would pass nulls.
    this.presenterProvider =
        DoubleCheck.provider(HomePresenter_Factory.create(activityProvider, modelProvider, viewProvider));
  }

  @Override
  public void inject(ToDoFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns the same adapter it receives so the call can be nested inside the adapter injection
   * below.
   */
  private TaskListAdapter injectPresenterInto(TaskListAdapter instance) {
    TaskListAdapterMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * presenterProvider is memoized, so the fragment and its adapter hold one shared HomePresenter.
   * The adapter gets its presenter before it is attached to the fragment.
   */
  private ToDoFragment injectFragment(ToDoFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseListFragmentInjector.injectAdapter(
        instance, injectPresenterInto(TaskListAdapterFactory.newInstance()));
    return instance;
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for a missing FragmentModule, which is checked first, or for a
     * missing AppComponent.
     */
    public ToDoFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ToDoComponentImpl(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
