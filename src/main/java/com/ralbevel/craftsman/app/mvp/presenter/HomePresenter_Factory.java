/*
 * Builds HomePresenter instances for dependency injection from three providers: activity, model
 * and view. get delegates to provideInstance, which draws a fresh value from every provider and
 * constructs a new presenter on each call. create wraps given providers in a factory, and
 * newInstance builds a presenter straight from ready values.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.app.Activity;

import com.ralbevel.craftsman.app.mvp.contract.TaskListHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {

    /**
     * Providers are kept rather than their values, so each get pulls current values.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<TaskListHomeContract.Model> modelProvider;
    private final Provider<TaskListHomeContract.ListView> viewProvider;

    public HomePresenter_Factory(Provider<Activity> activityProvider, Provider<TaskListHomeContract.Model> modelProvider, Provider<TaskListHomeContract.ListView> viewProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public HomePresenter get() {
        return provideInstance();
    }

    public HomePresenter provideInstance(){
        // Argument order must match the HomePresenter constructor: activity, model, view.
        return new HomePresenter(activityProvider.get(),modelProvider.get(),viewProvider.get());
    }

    public static Factory<HomePresenter> create(Provider<Activity> activityProvider,Provider<TaskListHomeContract.Model> modelProvider,Provider<TaskListHomeContract.ListView> viewProvider){
        return new HomePresenter_Factory(activityProvider, modelProvider, viewProvider);
    }

    public static HomePresenter newInstance(Activity activity, TaskListHomeContract.Model model, TaskListHomeContract.ListView view){
        return new HomePresenter(activity, model, view);
    }
}
