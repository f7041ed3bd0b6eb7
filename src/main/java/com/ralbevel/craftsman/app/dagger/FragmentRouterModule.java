/*
 * Binds the project list fragment's contract types under FragmentScope. It returns the view passed
 * to the constructor and exposes an injected ProjectManageModel as ProjectListContractModel, so
 * the concrete model and the contract type point at one object.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract2;
import com.ralbevel.craftsman.app.mvp.model.ProjectManageModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

@Module
public class FragmentRouterModule {

    /**
     * Kept as passed, so a null is only caught by the view factory's check.
     */
    private ProjectListContract2.ProjectListContractView routerView;

    public FragmentRouterModule(ProjectListContract2.ProjectListContractView routerView) {
        this.routerView = routerView;
    }

    @Provides
    @FragmentScope
    ProjectListContract2.ProjectListContractView provideFragmentRouterView() {
        return routerView;
    }

    @Provides
    @FragmentScope
    ProjectListContract2.ProjectListContractModel provideFragmentRouter(ProjectManageModel model) {
        return model;
    }

}
