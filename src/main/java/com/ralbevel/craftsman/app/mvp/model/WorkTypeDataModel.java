/*
 * Activity-scoped data source for a worker's own work types. One call reads the full list of
 * worker types. The other sends back the chosen type ids together with the worker id and the
 * leader flag.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.WorkTypeDataContract;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeDataList;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkTypeDataModel extends BaseModel implements WorkTypeDataContract.Model {

    @Inject
    public WorkTypeDataModel() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Flowable<BaseRes> submitWorkTypeData(List<Integer> type, long craId, boolean isLeader) {
        // The reply is a raw BaseRes with no typed payload, so callers only learn whether the
        // update was accepted.
        return apiService.updateUserWorkerTypes(type, craId, isLeader);
    }

    @Override
    public Flowable<BaseRes<List<WorkTypeDataList>>> fetchWorkTypeDataList() {
        return apiService.listWorkerTypes();
    }
}
