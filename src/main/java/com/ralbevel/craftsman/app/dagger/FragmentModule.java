/*
 * Dagger module holding an Activity and a TaskListHomeContract.ListView given at construction, and
 * providing both, plus UserInfoModel2 as TaskListHomeContract.Model, in fragment scope.
 */
package com.ralbevel.craftsman.app.dagger;

import android.app.Activity;

import com.ralbevel.craftsman.app.mvp.contract.TaskListHomeContract;
import com.ralbevel.craftsman.app.mvp.model.UserInfoModel2;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Activity activity;
    private TaskListHomeContract.ListView view;

    /**
     * Neither argument is checked here; a null surfaces only when the matching factory's get()
     * runs its null check.
     */
    public FragmentModule(Activity activity, TaskListHomeContract.ListView view) {
        this.activity = activity;
        this.view = view;
    }

    @FragmentScope
    @Provides
    TaskListHomeContract.ListView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    TaskListHomeContract.Model providePresenter(UserInfoModel2 model) {
        return model;
    }

    @FragmentScope
    @Provides
    Activity getActivity() {
        return this.activity;
    }

}
