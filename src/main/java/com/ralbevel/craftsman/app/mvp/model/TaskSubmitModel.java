/*
 * Submits a work report for a task by passing its id, a progress value and text content to
 * apiService.feedback. It returns the untyped BaseRes Flowable.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.WorkSubmitContract;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class TaskSubmitModel extends BaseModel implements WorkSubmitContract.Model {

    @Inject
    public TaskSubmitModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes> submitWork(int id, int progress,String content) {
        // No range check is made here on progress, and no null or empty check on content.
        return apiService.feedback(id,progress,content);
    }

}
