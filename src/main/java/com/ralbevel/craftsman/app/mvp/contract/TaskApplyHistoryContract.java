/*
 * Uses the same fetch as the task-apply detail contract, but its ListView is typed on the nested
 * TaskApplyHistoryListData. The list rows are therefore a nested type of the fetched detail, while
 * showTaskApplyDetail still receives the whole TaskApplyDetailData.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

public interface TaskApplyHistoryContract {
    interface Model extends IModel {
        Flowable<BaseRes<TaskApplyDetailData>> fetchTaskApplyDetail(long taskId);
    }

    interface ListView extends IListView<TaskApplyDetailData.TaskApplyHistoryListData> {
        long getProjectTaskId();

        void showTaskApplyDetail(TaskApplyDetailData data);
    }
}
