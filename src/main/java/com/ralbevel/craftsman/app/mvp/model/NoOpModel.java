/*
 * Activity-scoped model for EmptyContract that declares nothing beyond an empty release, so it
 * holds no state and issues no requests of its own.
 */
package com.ralbevel.craftsman.app.mvp.model;

import com.ralbevel.craftsman.app.mvp.contract.EmptyContract;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class NoOpModel extends BaseModel implements EmptyContract.Model {

    @Inject
    public NoOpModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }
}
