package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.di.module.TaskApplyHistoryModule;
import com.ralbevel.craftsman.app.ui.activity.TaskApplyHistoryListActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; building requires both TaskApplyHistoryModule and an AppComponent,
 * the declared dependency.
 */
@ActivityScope
@Component(modules = TaskApplyHistoryModule.class, dependencies = AppComponent.class)
public interface TaskApplyHistoryListActivityComponent {

    void inject(TaskApplyHistoryListActivity activity);
}
