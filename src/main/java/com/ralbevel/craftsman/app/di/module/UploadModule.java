/*
 * Dagger module for UploadContract that provides the constructor-supplied View and binds
 * TaskUploadModel as the contract's Model, both in ActivityScope.
 */
package com.ralbevel.craftsman.app.di.module;

import com.ralbevel.craftsman.app.mvp.contract.UploadContract;
import com.ralbevel.craftsman.app.mvp.model.TaskUploadModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class UploadModule {

    /**
     * Set once in the constructor and returned by every getView call.
     */
    private UploadContract.View view;

    public UploadModule(UploadContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    UploadContract.View getView() {
        return view;
    }


    @Provides
    @ActivityScope
    UploadContract.Model provideModel(TaskUploadModel model) {

        return model;
    }

}
