/*
 * An empty model for the stub contract. It adds no requests and holds no state, so it offers only
 * the inherited BaseModel members.
 */
package com.ralbevel.craftsman.app.mvp.model;

import com.ralbevel.craftsman.app.mvp.contract.StubContract;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class SimpleModel extends BaseModel implements StubContract.Model {

    @Inject
    public SimpleModel() {
    }

    @Override
    public void onDestroy() {
    }

}
