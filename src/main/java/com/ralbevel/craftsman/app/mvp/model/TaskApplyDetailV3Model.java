/*
 * Activity-scoped model serving TaskApplyStatusContract. fetchTaskApplyDetail passes the id to
 * getTaskApplyDetail, the same request TaskApplyDetailModel makes, and returns
 * BaseRes<TaskApplyDetailData> without extra processing. release frees nothing because no state is
 * kept.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyStatusContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class TaskApplyDetailV3Model extends BaseModel implements TaskApplyStatusContract.Model {

    @Inject
    public TaskApplyDetailV3Model() {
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
