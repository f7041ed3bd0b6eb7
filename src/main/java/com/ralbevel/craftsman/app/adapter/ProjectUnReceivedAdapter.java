/*
 * Binds each project package to a row that has a nested task list, a "more" button, and accept and
 * refuse buttons. The "more" state is kept on the package object itself, and the two buttons hand
 * the package to the injected presenter.
 */
package com.ralbevel.craftsman.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.mvp.presenter.OrderRejectPresenter;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Project packages waiting to be taken. Each row lists its tasks through TaskUnReceivedAdapter,
 * at most three until "more" is tapped, and offers accept and refuse.
 */
public class ProjectUnReceivedAdapter extends BaseListAdapter<ProjectListData> {

    /**
     * Set by field injection after construction (TaskApplyFragmentMembersInjector).
     */
    @Inject
    OrderRejectPresenter presenter;

    @Inject
    public ProjectUnReceivedAdapter() {
        // Starts with an empty, mutable list, and packages are set on the base adapter later.
        super(R.layout.item_project_un_received, new ArrayList<ProjectListData>());
    }

    @Override
    protected void convert(final StyledViewHolder holder, final ProjectListData project) {
        RecyclerView rvTask = holder.getView(R.id.rvTask);
        rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so that the inner list scrolls together with the outer list.
        rvTask.setNestedScrollingEnabled(false);
        // The inner adapter gets the package itself as well as its tasks, and a new one is made on
        // every bind.
        rvTask.setAdapter(new TaskUnReceivedAdapter(project, project.getTaskList()));

        View tvMore = holder.getView(R.id.tvMore);
        // The button shows only while the package is collapsed and has more than three tasks. For
        // example, five tasks with showMore false gives VISIBLE, while three tasks, or showMore
        // true, gives GONE.
        tvMore.setVisibility(!project.isShowMore() && ListUtils.size(project.getTaskList()) > 3 ? View.VISIBLE : View.GONE);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set on the data item, so it survives rebinding and recycling of the
                // row.
                project.setShowMore(true);
                // Rebinding runs convert again for this row, which hides the button and builds a
                // new inner adapter.
                notifyItemChanged(holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This needs the presenter to have been injected before the tap, because an
                // adapter that was only constructed has a null presenter.
                presenter.acceptOrder(project);
            }
        });
        holder.getView(R.id.btnRefuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuse goes through loadRejectTags with the package, not through a direct reject
                // call.
                presenter.loadRejectTags(project);
            }
        });
    }
}
