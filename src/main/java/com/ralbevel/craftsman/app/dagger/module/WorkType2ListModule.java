/*
 * Dagger module that binds a View2 given at construction and exposes the injected WorkType2Model
 * as WorkType2ListContract.Model. Unlike the ActivityScope modules alongside it, both bindings
 * carry FragmentScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.WorkType2Model;
import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

@Module
public class WorkType2ListModule {

    private WorkType2ListContract.View2 view;

    public WorkType2ListModule(WorkType2ListContract.View2 view) {
        this.view = view;
    }

    @Provides
    @FragmentScope
    WorkType2ListContract.View2 provideView() {
        return view;
    }

    @Provides
    @FragmentScope
    WorkType2ListContract.Model providePresenter(WorkType2Model model) {
        return model;
    }

}
