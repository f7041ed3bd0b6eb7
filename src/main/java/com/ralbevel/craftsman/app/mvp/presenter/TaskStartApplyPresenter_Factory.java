/*
 * Creates TaskStartApplyPresenter for dependency injection from a model provider and a view
 * provider. get delegates to provideInstance, which pulls both values anew and builds a new
 * presenter on every call. create wraps the providers in a factory, and newInstance builds one
 * from ready values.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.app.mvp.contract.TaskStartApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskStartApplyPresenter_Factory implements Factory<TaskStartApplyPresenter>{
    private final Provider<TaskStartApplyContract.Model> modelProvider;
    private final Provider<TaskStartApplyContract.View2> viewProvider;

    public TaskStartApplyPresenter_Factory(Provider<TaskStartApplyContract.Model> modelProvider, Provider<TaskStartApplyContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public TaskStartApplyPresenter get() {
        return provideInstance();
    }

    public TaskStartApplyPresenter provideInstance() {
        // Model first, then view, in the order the constructor takes them.
        return new TaskStartApplyPresenter(modelProvider.get(),viewProvider.get());
    }

    public static Factory<TaskStartApplyPresenter> create(Provider<TaskStartApplyContract.Model> modelProvider,Provider<TaskStartApplyContract.View2> viewProvider){
        return new TaskStartApplyPresenter_Factory(modelProvider, viewProvider);
    }

    public static TaskStartApplyPresenter newInstance(TaskStartApplyContract.Model model, TaskStartApplyContract.View2 view) {
        return new TaskStartApplyPresenter(model, view);
    }
}
