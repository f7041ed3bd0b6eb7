/*
 * Dagger module that supplies a design detail screen's ListView, taken at construction, and
 * exposes an injected DesignDetailModel as DesignDetailContract.Model. Each binding is annotated
 * ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.DesignDetailModel;
import com.ralbevel.craftsman.app.mvp.contract.DesignDetailContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class DesignDetailModule {

    private DesignDetailContract.ListView view;

    public DesignDetailModule(DesignDetailContract.ListView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    DesignDetailContract.ListView provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    DesignDetailContract.Model providePresenter(DesignDetailModel model) {
        return model;
    }

}
