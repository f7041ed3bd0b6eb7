/*
 * Activity-scoped model for a paged construction list and for submitting a selection from it.
 * fetchConstructionList passes project id, status and page to listRoleInfo. submitConstruction
 * sends the chosen ids, the project id and the finish flag to updateUserLeaders. Both return the
 * service Flowable with no added scheduling or error handling.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.ConstructionListContract;
import com.ralbevel.craftsman.app.mvp.entity.ConstructionDataList;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConstructionListModel extends BaseModel implements ConstructionListContract.Model {

    @Inject
    public ConstructionListModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<List<ConstructionDataList>>> fetchConstructionList(int projectId, int status, int page) {
        return apiService.listRoleInfo(projectId, status, page);
    }

    @Override
    public Flowable<BaseRes> submitConstruction(List<Integer> ids, long projectId, boolean isFinish) {
        return apiService.updateUserLeaders(ids, projectId, isFinish);
    }
}
