/*
 * Activity-scoped model that loads one task application detail. fetchTaskApplyDetail forwards the
 * long id to getTaskApplyDetail and returns the Flowable unchanged. TaskApplyDetailV3Model makes
 * the same request, so a change to it affects both.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class TaskApplyDetailModel extends BaseModel implements TaskApplyDetailContract.Model {

    @Inject
    public TaskApplyDetailModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<TaskApplyDetailData>> fetchTaskApplyDetail(long id) {
        return apiService.getTaskApplyDetail(id);
    }
}
