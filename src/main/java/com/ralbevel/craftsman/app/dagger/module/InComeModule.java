/*
 * Dagger module that binds the ListView passed to its constructor and exposes the injected
 * InComeModel as InComeContract.Model. Both provider methods are package-private and annotated
 * ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.InComeModel;
import com.ralbevel.craftsman.app.mvp.contract.InComeContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class InComeModule {

    /**
     * Set once by the constructor and read only by provideView.
     */
    private InComeContract.ListView view;

    public InComeModule(InComeContract.ListView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    InComeContract.ListView provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    InComeContract.Model providePresenter(InComeModel model) {
        return model;
    }

}
