/*
 * Binds each project package to one row layout holding a nested task list, and builds a new inner
 * adapter from that package's task list on every bind. It starts with no data, and rows are only
 * drawn once the base list adapter is given packages.
 */
package com.ralbevel.craftsman.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Completed project packages. Each row lists its tasks with their actual dates through
 * TaskCompleteAdapter.
 */
public class ProjectCompleteAdapter extends BaseListAdapter<ProjectListData> {

    /**
     * The list view, set by field injection after construction.
     */
    @Inject
    ProjectListContract.ListView view;

    @Inject
    public ProjectCompleteAdapter() {
        // Starts with an empty, mutable list so that data can be set on the base adapter later.
        super(R.layout.item_project_complete, new ArrayList<ProjectListData>());
    }

    @Override
    protected void convert(StyledViewHolder holder, ProjectListData project) {
        RecyclerView rvTask = holder.getView(R.id.rvTask);
        rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so that the inner list scrolls together with the outer
        // list.
        rvTask.setNestedScrollingEnabled(false);
        // A new TaskCompleteAdapter is made on each bind, so a recycled row never keeps the tasks
        // of the package it showed before.
        rvTask.setAdapter(new TaskCompleteAdapter(project.getTaskList()));
    }
}
