/*
 * Dagger module that binds a design list screen's View2, passed to the constructor, and exposes
 * the injected DesignModel as DesignListContract.Model. Both bindings are under ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.DesignModel;
import com.ralbevel.craftsman.app.mvp.contract.DesignListContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class DesignListModule {

    private DesignListContract.View2 view;

    public DesignListModule(DesignListContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    DesignListContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    DesignListContract.Model providePresenter(DesignModel model) {
        return model;
    }

}
