/*
 * Declares a task-apply detail screen. View exposes a long project task id, which matches the long
 * taskId of fetchTaskApplyDetail. It receives TaskApplyDetailData, the type the fetch wraps in
 * BaseRes, through showTaskApplyDetail.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface TaskApplyDetailContract {
    interface Model extends IModel {
        Flowable<BaseRes<TaskApplyDetailData>> fetchTaskApplyDetail(long taskId);
    }

    interface View extends IView {
        long getProjectTaskId();

        void showTaskApplyDetail(TaskApplyDetailData data);
    }
}
