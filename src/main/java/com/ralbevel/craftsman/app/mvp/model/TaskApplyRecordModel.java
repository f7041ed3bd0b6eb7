/*
 * Model that loads acceptance history for an id. fetchTaskApplyDetail calls getAcceptanceHistory
 * rather than getTaskApplyDetail, yet returns the same BaseRes<TaskApplyDetailData> type the
 * detail models use. The class carries no scope annotation.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyHistoryContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

public class TaskApplyRecordModel extends BaseModel implements TaskApplyHistoryContract.Model {

    @Inject
    public TaskApplyRecordModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<TaskApplyDetailData>> fetchTaskApplyDetail(long id) {
        return apiService.getAcceptanceHistory(id);
    }
}
