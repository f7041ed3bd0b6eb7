/*
 * Uses the same fetch as the task-apply detail contract: a long task id goes in, and
 * TaskApplyDetailData wrapped in BaseRes comes out. View2 exposes the id through getProjectTaskId
 * and receives the data through showTaskApplyDetail.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface TaskApplyStatusContract {
    interface Model extends IModel {
        Flowable<BaseRes<TaskApplyDetailData>> fetchTaskApplyDetail(long taskId);
    }

    interface View2 extends IView {
        long getProjectTaskId();

        void showTaskApplyDetail(TaskApplyDetailData data);
    }
}
