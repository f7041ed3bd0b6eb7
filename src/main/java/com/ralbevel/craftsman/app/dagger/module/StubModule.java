/*
 * Dagger module that binds a View2 supplied at construction and exposes an injected SimpleModel as
 * StubContract.Model. Each provider method is annotated ActivityScope.
 */
package com.ralbevel.craftsman.app.dagger.module;

import com.ralbevel.craftsman.app.mvp.model.SimpleModel;
import com.ralbevel.craftsman.app.mvp.contract.StubContract;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class StubModule {

    private StubContract.View2 view;

    public StubModule(StubContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    StubContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    StubContract.Model providePresenter(SimpleModel model) {
        return model;
    }

}
