/*
 * Binds the project list fragment under FragmentScope. It returns the ListView given to the
 * constructor and exposes an injected ProjectListModel as ProjectListContract.Model without
 * change.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;
import com.ralbevel.craftsman.app.mvp.model.ProjectListModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

@Module
public class FragmentViewModule {

    /**
     * Stored unchecked, so a null fails only when it is read through the null-checking instance
     * factory.
     */
    private ProjectListContract.ListView view;

    public FragmentViewModule(ProjectListContract.ListView view) {
        this.view = view;
    }

    @Provides
    @FragmentScope
    ProjectListContract.ListView provideFragmentViewInstance() {
        return view;
    }

    @Provides
    @FragmentScope
    ProjectListContract.Model provideFragmentViewModel(ProjectListModel model) {
        return model;
    }

}
