package com.ralbevel.craftsman.app.mvp.contract;

import b.a.l_2;

import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

/**
 * Same model call as TaskApplyDetailContract, for a status view of one application.
 */
public interface TaskApplyStatusContract {
    interface Model extends IModel {
        l_2<BaseRes<TaskApplyDetailData>> fetchTaskApplyDetail(long taskId);
    }

    interface View2 extends IView {
        long getTaskId();

        void showTaskApplyDetail(TaskApplyDetailData data);
    }
}
