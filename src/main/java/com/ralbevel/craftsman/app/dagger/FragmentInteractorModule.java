/*
 * Binds the project reject fragment's contract types under FragmentScope. The view given to the
 * constructor is handed back unchanged, and an injected ProjectRejectModel is returned as
 * ProjectRejectContractModel, so both types refer to the same object.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectRejectContract;
import com.ralbevel.craftsman.app.mvp.model.ProjectRejectModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

@Module
public class FragmentInteractorModule {

    /**
     * Set once at construction and never changed.
     */
    private ProjectRejectContract.ProjectRejectContractView interactorView;

    public FragmentInteractorModule(ProjectRejectContract.ProjectRejectContractView interactorView) {
        this.interactorView = interactorView;
    }

    @Provides
    @FragmentScope
    ProjectRejectContract.ProjectRejectContractView provideFragmentInteractorView() {
        return interactorView;
    }

    @Provides
    @FragmentScope
    ProjectRejectContract.ProjectRejectContractModel provideFragmentInteractor(ProjectRejectModel model) {
        return model;
    }

}
