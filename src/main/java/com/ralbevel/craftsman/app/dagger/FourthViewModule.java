/*
 * Keeps the BlankContract.View2 passed to its constructor and provides it. It also provides a
 * SimpleModel2 as BlankContract.Model with no change. Both bindings carry the activity scope.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.BlankContract;
import com.ralbevel.craftsman.app.mvp.model.SimpleModel2;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FourthViewModule {

    /**
     * Only the constructor assigns this field, and getView returns it as is.
     */
    private BlankContract.View2 view;

    public FourthViewModule(BlankContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public BlankContract.View2 getView() {
        return view;
    }

    @Provides
    @ActivityScope
    BlankContract.Model providePresenter(SimpleModel2 presenter) {
        return presenter;
    }
}
