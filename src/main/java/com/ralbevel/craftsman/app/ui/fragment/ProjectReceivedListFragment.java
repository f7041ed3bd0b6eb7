/*
 * Shows accepted projects as a paged pull-to-refresh list whose rows carry per-task status.
 * loadData passes the requested page to the presenter, and the getters hand the refresh frame,
 * recycler view and layout manager to the base list fragment. From initView2 until onDestroy the
 * fragment listens on the default EventBus: a task-start apply event patches one task's status in
 * place, and a refresh event starts an automatic pull-to-refresh.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.ProjectReceivedAdapter;
import com.ralbevel.craftsman.app.di.activity.ProjectReceivedListFragmentComponentImpl;
import com.ralbevel.craftsman.app.dagger.FragmentRouterModule;
import com.ralbevel.craftsman.app.eventbus.RefreshReceivedEvent;
import com.ralbevel.craftsman.app.eventbus.TaskStartApplyEvent;
import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract2;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartPresenter;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.ui.activity.ProjectCompleteListActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectReceivedListFragment extends BaseListFragment<TaskStartPresenter, ProjectReceivedAdapter, ProjectListData> implements ProjectListContract2.ProjectListContractView {
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_received_list;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ProjectReceivedListFragmentComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .fragmentRouterModule(new FragmentRouterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView2(View view, Bundle savedInstanceState) {
        // The check keeps a repeated initView2 on the same instance from registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter.onStart();
    }

    @OnClick({R.id.tvCompleted})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvCompleted: {//已完工
                startActivity(new Intent(getActivity(), ProjectCompleteListActivity.class));
                break;
            }
        }
    }

    @Override
    public PtrDefaultFrameLayout getPtrFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int requestPage) {
        presenter.loadProjectList(requestPage);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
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
    public void showProject(ProjectListData projectListData) {
        // Redraws only the row holding this project; indexOf relies on the entity's equals to find
        // the item the adapter holds.
        adapter.notifyItemChanged(adapter.getData().indexOf(projectListData));
    }

    @Subscribe
    public void event(TaskStartApplyEvent event) {
        if (event != null) {
            // Scans every project's task list for the task whose id equals the event's task id;
            // that task gets status 30 with the awaiting-inspection label, and its project's row
            // is redrawn.
            for (ProjectListData projectListData : adapter.getData()) {
                for (ProjectListData.TaskListData taskListData : projectListData.getTaskList()) {
                    if (taskListData.getId() == event.getTaskId()) {
                        taskListData.setStatus(30);
                        taskListData.setStatusName("待验收");
                        adapter.notifyItemChanged(adapter.getData().indexOf(projectListData));
                        // break ends only the task loop for this project; the scan then continues
                        // with the next project.
                        break;
                    }
                }
            }
        }
    }

    @Subscribe
    public void event(RefreshReceivedEvent event) {
        if (event != null) {
            // Starts the pull-to-refresh in code, so the list reloads the same way a manual pull
            // would.
            ptrDefaultFrameLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView2 so the bus stops holding a reference to the
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
