/*
 * Supplies acceptance data for one project by forwarding the project id to the inherited
 * apiService. The Flowable comes back unchanged for the caller to subscribe to.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;
import com.ralbevel.craftsman.app.mvp.entity.Acceptance;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class AcceptanceModel extends BaseModel implements AcceptanceContract.Model {

    @Inject
    public AcceptanceModel() {
    }

    /**
     * The model keeps no state of its own, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<Acceptance>> fetchAcceptance(int projectId) {
        return apiService.getRefuseWorkInfo(projectId);
    }

}
