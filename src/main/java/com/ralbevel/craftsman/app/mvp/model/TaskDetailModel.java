/*
 * Activity-scoped model for the task detail screen that maps each contract call to one service
 * request. fetchTaskDetail goes to getTaskDetail, updateTaskStatus to updateWorkStatus,
 * submitRemark to signIn and fetchUserReviews to getUserReviews. Each returns the service Flowable
 * without added processing, so threading and error handling stay with the subscriber.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.app.mvp.entity.UserReviewData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskDetailModel extends BaseModel implements TaskDetailContract.Model {

    @Inject
    public TaskDetailModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<TaskDetail>> fetchTaskDetail(int taskId) {
        // taskId is an int here, while the application and start-apply models take long ids.
        return apiService.getTaskDetail(taskId);
    }

    @Override
    public Flowable<BaseRes> updateTaskStatus(int taskId, int status) {
        // The status code is forwarded with no range check in this model.
        return apiService.updateWorkStatus(taskId, status);
    }

    /**
     * Remarks go through apiService.signIn. Any joining of attachments into one string is done
     * by the caller.
     */
    @Override
    public Flowable<BaseRes> submitRemark(int taskId, String content, String attachments) {
        return apiService.signIn(taskId, content, attachments);
    }

    @Override
    public Flowable<BaseRes<List<UserReviewData>>> fetchUserReviews(int taskId, int status) {
        return apiService.getUserReviews(taskId, status);
    }

}
