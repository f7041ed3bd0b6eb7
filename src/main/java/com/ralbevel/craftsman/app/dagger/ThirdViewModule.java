package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.UploadContract;
import com.ralbevel.craftsman.app.mvp.model.UploadModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the UploadContract.View given at construction, and maps UploadModel to the contract Model,
 * both activity-scoped.
 */
@Module
public class ThirdViewModule {

    private UploadContract.View view;

    public ThirdViewModule(UploadContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    UploadContract.View getView() {
        return view;
    }

    @Provides
    @ActivityScope
    UploadContract.Model providePresenter(UploadModel presenter) {
        return presenter;
    }
}
