/*
 * Activity-scoped model for starting an acceptance application. fetchTaskStartApply loads data
 * through applyAcceptance, and confirmTaskStart calls reapplyAcceptance with the same kind of id;
 * both yield BaseRes<TaskStartApplyData>. submitTaskApply sends a whole TaskApplyBody to
 * commitTaskApply, the only call in this model that takes a request body object instead of
 * separate fields.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.api.requestbody.TaskApplyBody;
import com.ralbevel.craftsman.app.mvp.contract.TaskStartApplyContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskStartApplyData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class TaskStartApplyModel extends BaseModel implements TaskStartApplyContract.Model {

    @Inject
    public TaskStartApplyModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<TaskStartApplyData>> fetchTaskStartApply(long id) {
        return apiService.applyAcceptance(id);
    }

    @Override
    public Flowable<BaseRes<TaskStartApplyData>> confirmTaskStart(long id) {
        return apiService.reapplyAcceptance(id);
    }

    @Override
    public Flowable<BaseRes> submitTaskApply(TaskApplyBody apply) {
        return apiService.commitTaskApply(apply);
    }
}
