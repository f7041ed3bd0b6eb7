package com.ralbevel.craftsman.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartPresenter;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Project packages taken by the user. Each row lists its tasks through TaskReceivedAdapter, with
 * the button that each task status gives.
 */
public class ProjectReceivedAdapter extends BaseListAdapter<ProjectListData> {

    /**
     * Set by field injection after construction; handed on to the task rows for starting work.
     */
    @Inject
    TaskStartPresenter presenter;

    @Inject
    public ProjectReceivedAdapter() {
        super(R.layout.item_project_received, new ArrayList<ProjectListData>());
    }

    @Override
    protected void convert(StyledViewHolder holder, ProjectListData project) {
        RecyclerView rvTask = holder.getView(R.id.rvTask);
        rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTask.setNestedScrollingEnabled(false);
        rvTask.setAdapter(new TaskReceivedAdapter(presenter, project, project.getTaskList()));
    }
}
