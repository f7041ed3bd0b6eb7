/*
 * Model that loads one page of work items. fetchTaskList passes status and page to listWork and
 * returns the Flowable unchanged. UserInfoModel2.fetchTaskList issues the same request, so a
 * change to listWork affects both.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.TaskListContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class TaskListModel extends BaseModel implements TaskListContract.Model {

    @Inject
    public TaskListModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<List<TaskListDataList>>> fetchTaskList(int status, int page) {
        return apiService.listWork(status, page);
    }
}
