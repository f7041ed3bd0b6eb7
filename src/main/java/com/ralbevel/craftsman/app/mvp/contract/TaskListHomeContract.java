/*
 * Extends the status-and-page task list with a user-info fetch and a status change.
 * changeTaskStatus takes a task id, a url and a remark and returns an untyped BaseRes. The
 * ListView adds a total-count display and a refresh-done callback on top of IListView.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface TaskListHomeContract {

    interface Model extends IModel {

        Flowable<BaseRes<List<TaskListDataList>>> fetchTaskList(int status, int page);

        Flowable<BaseRes<UserInfoData>> fetchUserInfo();

        Flowable<BaseRes> changeTaskStatus(int taskId, String url, String remark);
    }


    interface ListView extends IListView<TaskListDataList> {

        void showTotalCount(int count);

        void showRefreshDone();

    }
}
