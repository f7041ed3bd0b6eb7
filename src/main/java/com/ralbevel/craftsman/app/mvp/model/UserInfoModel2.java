/*
 * Model for TaskListHomeContract that combines three calls. fetchUserInfo calls getUserInfo.
 * fetchTaskList pages through listWork just as TaskListModel does. changeTaskStatus forwards the
 * task id and two uuid strings to signIn, the same request TaskDetailModel.submitRemark uses for
 * content and attachments. Each returns the service Flowable unchanged.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.TaskListHomeContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class UserInfoModel2 extends BaseModel implements TaskListHomeContract.Model {

    @Inject
    public UserInfoModel2() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<UserInfoData>> fetchUserInfo() {
        return apiService.getUserInfo();
    }

    @Override
    public Flowable<BaseRes<List<TaskListDataList>>> fetchTaskList(int status, int pageIndex) {
        return apiService.listWork(status, pageIndex);
    }

    @Override
    public Flowable<BaseRes> changeTaskStatus(int taskId, String confirmUuid, String refuseUuid) {
        return apiService.signIn(taskId, confirmUuid, refuseUuid);
    }

}
