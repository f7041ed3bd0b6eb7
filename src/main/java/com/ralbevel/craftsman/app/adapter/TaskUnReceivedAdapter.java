/*
 * Lists a project's tasks with their name and planned period, and can limit the list to its first
 * three rows. The limit is read from project.isShowMore on every count, so toggling it and
 * refreshing the adapter expands or collapses the list.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.List;

public class TaskUnReceivedAdapter extends BaseListAdapter<ProjectListData.TaskListData> {
    private ProjectListData project;

    public TaskUnReceivedAdapter(ProjectListData project, List<ProjectListData.TaskListData> data) {
        super(R.layout.item_task_un_received, data);
        this.project = project;
    }

    @Override
    protected void convert(StyledViewHolder viewHolder, ProjectListData.TaskListData item) {
        bindTask(viewHolder,item);
    }


    /**
     * The date line is a fixed prefix followed by the start and end dates, formatted by DateUtils
     * and joined with a tilde.
     */
    protected void bindTask(StyledViewHolder holder, ProjectListData.TaskListData task) {
        holder.setText(R.id.tvTaskName, task.getName())
                .setText(R.id.tvDateInfo, "计划工期" + DateUtils.formatDate(task.getStartTime()) + "~" + DateUtils.formatDate(task.getEndTime()));
    }

    @Override
    public int getItemCount() {
        // A collapsed list shows at most three rows: five tasks show 3 and two tasks show 2. An
        // expanded list shows every row.
        return  project.isShowMore()?super.getItemCount():Math.min(3, ListUtils.size(getData()));
    }
}
