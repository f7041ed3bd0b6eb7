/*
 * Shows the user's completed tasks as a paged, pull-to-refresh list built on BaseListActivity.
 * Page requests arrive through loadData(pageNumber) and are passed on to the presenter's
 * loadTaskPage. The refresh layout, list view and layout manager are supplied through the getters.
 * Tapping a row opens TaskDetailCompleteActivity with that task's id and its project's id.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.AlreadyTaskAdapter;
import com.ralbevel.craftsman.app.di.activity.AlreadyTaskInjectorImpl;
import com.ralbevel.craftsman.app.dagger.UserModule;
import com.ralbevel.craftsman.app.mvp.contract.TaskListContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.mvp.presenter.TaskListPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class AlreadyTaskActivity extends BaseListActivity<TaskListPresenter, AlreadyTaskAdapter, TaskListDataList>
        implements TaskListContract.ListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_already_task;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        AlreadyTaskInjectorImpl.builder().appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("已完成任务");
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // A null entry in the adapter data is ignored.
                TaskListDataList taskListDataList = adapter.getData().get(position);
                if (taskListDataList != null) {
                    TaskDetailCompleteActivity_Builder.builder(AlreadyTaskActivity.this).workId(taskListDataList.getId()).projectId(taskListDataList.getProject().getId()).start();
                }
            }
        });
        // Starts the first load only after the adapter and click handler are in place.
        presenter.loadData();
    }

    @Override
    public void loadData(int pageNumber) {
        presenter.loadTaskPage(pageNumber);
    }

    @Override
    public PtrDefaultFrameLayout getRefreshLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new manager is created on every call.
        return new LinearLayoutManager(this);
    }

    @Override
    public View getVaryView() {
        return ptrDefaultFrameLayout;
    }


}
