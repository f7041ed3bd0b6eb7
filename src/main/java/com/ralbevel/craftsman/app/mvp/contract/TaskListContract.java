/*
 * Declares a task list filtered by an int status and a page number, which returns TaskListDataList
 * rows in a BaseRes. The ListView is typed on the same row type and adds nothing.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface TaskListContract {

    interface Model extends IModel {

        Flowable<BaseRes<List<TaskListDataList>>> fetchTaskList(int status, int page);

    }


    interface ListView extends IListView<TaskListDataList> {

    }
}
