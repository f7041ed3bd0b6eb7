package com.ralbevel.craftsman.app.mvp.contract;

import b.a.l_2;

import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

/**
 * Detail of one task application, keyed by a long task id.
 */
public interface TaskApplyDetailContract {
    interface Model extends IModel {
        /**
         * taskId is long here, while TaskDetailContract uses int.
         */
        l_2<BaseRes<TaskApplyDetailData>> fetchTaskApplyDetail(long taskId);
    }

    interface View extends IView {
        long getTaskId();

        void showTaskApplyDetail(TaskApplyDetailData data);
    }
}
