/*
 * Activity-scoped model for BlankContract that declares nothing beyond an empty release, so it
 * keeps no state and issues no requests of its own.
 */
package com.ralbevel.craftsman.app.mvp.model;

import com.ralbevel.craftsman.app.mvp.contract.BlankContract;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class SimpleModel2 extends BaseModel implements BlankContract.Model {

    @Inject
    public SimpleModel2() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }
}
