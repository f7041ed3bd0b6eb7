/*
 * Declares a task start application. fetchTaskStartApply and confirmTaskStart both take a long
 * task id and return TaskStartApplyData. submitTaskApply takes a TaskApplyBody and returns an
 * untyped BaseRes. View2 exposes the task id, a remark and an agreement flag, and it receives the
 * data and a submit-success callback.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.api.requestbody.TaskApplyBody;
import com.ralbevel.craftsman.app.mvp.entity.TaskStartApplyData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface TaskStartApplyContract {
    interface Model extends IModel {
        Flowable<BaseRes<TaskStartApplyData>> fetchTaskStartApply(long taskId);

        Flowable<BaseRes> submitTaskApply(TaskApplyBody body);

        Flowable<BaseRes<TaskStartApplyData>> confirmTaskStart(long taskId);
    }

    interface View2 extends IView {
        long getProjectTaskId();

        void showTaskStartApply(TaskStartApplyData data);

        String getRemark();

        void showSubmitSuccess();

        boolean isAgreed();
    }
}
