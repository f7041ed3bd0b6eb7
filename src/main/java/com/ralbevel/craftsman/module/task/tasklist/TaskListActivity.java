/*
 * Shows a paged, pull-to-refresh list of tasks for one task type and opens a detail screen chosen
 * by each task's status. BaseListActivity drives paging through the getters and loadData, which
 * hands each page number to the presenter; the presenter can read the type back through
 * getTaskType. A non-null task-start event and an updated task both trigger a full reload.
 */
package com.ralbevel.craftsman.module.task.tasklist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.base.ui.BaseListActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.eventbus.TaskStartApplyEvent;
import com.ralbevel.craftsman.module.task.detail.applied.TaskApplyDetailActivity_Builder;
import com.ralbevel.craftsman.module.task.detail.unApply.TaskDetailActivity_Builder;
import com.ralbevel.craftsman.module.task.packagelist.ProjectListData;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.Subscribe;

public class TaskListActivity extends BaseListActivity<TaskListPresenter, TaskListAdapter, ProjectListData.TaskListData> implements TaskListContract.TaskListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Codes compared in openTaskDetail; a tap on a task whose status is none of these four nor 100
     * opens nothing.
     */
    public static final int STATUS_ACCEPTED = 10;
    public static final int STATUS_IN_PROGRESS = 20;
    public static final int STATUS_COMPLETED = 30;
    public static final int STATUS_REJECTED = -30;

    /**
     * Filled from the "type" extra by TaskListActivity_Builder.injectExtras; stays 0 when the
     * extra is absent.
     */
    @Extra int taskType;

    /**
     * Filled from the "title" extra; stays null when the extra is absent, and that null is what
     * the toolbar then receives.
     */
    @Extra String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    public void initExtra(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle(title);
        presenter.init();
        // The method reference fits the adapter's item-click callback, so every row tap goes to
        // openTaskDetail.
        adapter.setOnItemClickListener(this::openTaskDetail);
    }

    private void openTaskDetail(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the activity's adapter field, which the adapter parameter shadows;
        // position indexes the currently loaded data, so position 2 is the third task shown.
        ProjectListData.TaskListData data = this.adapter.getData().get(position);
        int status = data.getStatus();
        // Statuses 10 and 20 open the unapplied detail, -30, 30 and 100 the applied one
        if (status == STATUS_REJECTED || status == STATUS_COMPLETED || status == 100) {
            TaskApplyDetailActivity_Builder.newBuilder(this)
                    .setId(data.getId())
                    .start();
        } else if (status == STATUS_ACCEPTED || status == STATUS_IN_PROGRESS) {
            TaskDetailActivity_Builder.newBuilder(this)
                    .setId(data.getId())
                    .start();
        }
    }

    @Subscribe
    public void event(TaskStartApplyEvent event) {
        if (event != null) {
            reload();
        }
    }


    @Override
    public PtrDefaultFrameLayout getPtrLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int page) {
        // Passes the page number chosen by BaseListActivity straight to the presenter.
        presenter.loadPage(page);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new vertical LinearLayoutManager on every call.
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View getContentView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public int getTaskType() {
        return taskType;
    }

    @Override
    public void onTaskUpdated(ProjectListData.TaskListData taskListData) {
        reload();
    }
}
