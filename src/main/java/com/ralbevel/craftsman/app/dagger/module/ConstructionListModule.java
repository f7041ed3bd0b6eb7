/*
 * Dagger module that binds a construction list screen's View2, supplied to the constructor, and
 * exposes an injected ConstructionListModel as ConstructionListContract.Model. Both provider
 * methods are package-private and annotated ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.ConstructionListModel;
import com.ralbevel.craftsman.app.mvp.contract.ConstructionListContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ConstructionListModule {

    private ConstructionListContract.View2 view;

    public ConstructionListModule(ConstructionListContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    ConstructionListContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    ConstructionListContract.Model providePresenter(ConstructionListModel model) {
        return model;
    }
}
