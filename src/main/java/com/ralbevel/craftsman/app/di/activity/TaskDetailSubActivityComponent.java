package com.ralbevel.craftsman.app.di.activity;

import com.ralbevel.craftsman.app.dagger.ListModule;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailCompleteActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailNoBottomActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailUntreatedActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailWorkingActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Component;

/**
 * One module and one scope serve four activities, so anything ListModule provides is
 * shared by whichever of them this component injects.
 */
@ActivityScope
@Component(modules = {ListModule.class}, dependencies = AppComponent.class)
public interface TaskDetailSubActivityComponent {
    // Each overload fills the members of its own activity type; adding a fourth-style screen needs
    // its own overload.
    void inject(TaskDetailUntreatedActivity activity);

    void inject(TaskDetailWorkingActivity activity);

    void inject(TaskDetailCompleteActivity activity);

    void inject(TaskDetailNoBottomActivity activity);
}
