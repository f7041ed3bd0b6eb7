/*
 * Lists completed tasks, and each row shows the task name and its actual start and end days.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.List;

public class TaskCompleteAdapter extends BaseListAdapter<ProjectListData.TaskListData> {

    public TaskCompleteAdapter(List data) {
        super(R.layout.item_task_complete, data);
    }

    @Override
    protected void convert(StyledViewHolder holder, ProjectListData.TaskListData taskListData) {
        // The date text is the fixed actual-duration label, then the formatted start day, a tilde
        // and the formatted end day, with no spaces between them.
        holder
                .setText(R.id.tvTaskName, taskListData.getName())
                .setText(R.id.tvRealityDataInfo, "实际工期" + DateUtils.formatDay(taskListData.getActStartTime()) + "~" + DateUtils.formatDay(taskListData.getActEndTime()));


    }
}
