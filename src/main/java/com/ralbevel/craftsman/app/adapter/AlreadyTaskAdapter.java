/*
 * Binds each row of a single-layout task list with three values: the task name, the building name
 * joined directly to the take address, and the updated time formatted by DateUtils.formatDateTime.
 * The injectable constructor starts with an empty list. convert only delegates to bindAlreadyTask,
 * which subclasses can override.
 */
package com.ralbevel.craftsman.app.adapter;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class AlreadyTaskAdapter extends BaseListAdapter<TaskListDataList> {
    @Inject
    public AlreadyTaskAdapter() {
        super(R.layout.item_activity_already_task, new ArrayList<>());
    }

    @Override
    protected void convert(StyledViewHolder baseViewHolder, TaskListDataList dataList) {
        bindAlreadyTask(baseViewHolder,dataList);
    }

    protected void bindAlreadyTask(StyledViewHolder  baseViewHolder, TaskListDataList dataList) {
        // The name and the address are filled when their source objects exist and cleared
        // otherwise. The time is set on every bind.
        if (dataList.getContent() != null) {
            baseViewHolder.setText(R.id.tv_message_title_sort, dataList.getContent().getName());
        } else {
            baseViewHolder.setText(R.id.tv_message_title_sort, "");
        }
        if (dataList.getProject() != null && dataList.getProject().getOrder() != null) {
            // The two parts are joined with no separator, so "Tower 2" and "Unit 8" become "Tower
            // 2Unit 8".
            String address = dataList.getProject().getOrder().getBuildingName() + dataList.getProject().getOrder().getTakeAddress();
            baseViewHolder.setText(R.id.tv_message_title, address);
        } else {
            baseViewHolder.setText(R.id.tv_message_title, "");
        }
        baseViewHolder.setText(R.id.tv_message_time, DateUtils.formatDateTime(dataList.getUpdatedDatetime()));
    }

}
