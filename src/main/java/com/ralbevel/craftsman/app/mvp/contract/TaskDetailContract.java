/*
 * Declares a task detail screen with status changes, remarks and paged reviews. fetchTaskDetail,
 * updateTaskStatus and submitRemark all take an int task id, and fetchUserReviews also takes a
 * page number. View2 exposes the task id, page and status, and it receives the detail, each page
 * of reviews and an end-of-load signal.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.app.mvp.entity.UserReviewData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface TaskDetailContract {
    interface Model extends IModel {
        Flowable<BaseRes<TaskDetail>> fetchTaskDetail(int taskId);

        Flowable<BaseRes> updateTaskStatus(int taskId, int status);

        /**
         * Takes the remark text and a single ossKey string side by side.
         */
        Flowable<BaseRes> submitRemark(int taskId, String remark, String ossKey);

        Flowable<BaseRes<List<UserReviewData>>> fetchUserReviews(int taskId, int page);
    }

    interface View2 extends IView {
        int getTaskId();

        void showTaskDetail(TaskDetail detail);

        void showUserReviews(List<UserReviewData> reviews);

        int getPage();

        void showLoadEnd();

        int getStatus();

    }
}
