/*
 * Runs the home task list on which the user signs in and out of work items. After injection,
 * initView2 registers on the default EventBus, hides the finish label and asks the presenter to
 * load. The presenter answers through the ListView callbacks. Events from elsewhere patch matching
 * rows by work id, reload the list, or drop a rejected task. The item child click listener is
 * rebuilt on every refresh.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.TaskListAdapter;
import com.ralbevel.craftsman.app.di.activity.ToDoComponentImpl;
import com.ralbevel.craftsman.app.dagger.FragmentModule;
import com.ralbevel.craftsman.app.eventbus.AcceptTaskEvent;
import com.ralbevel.craftsman.app.eventbus.ApplySuccessEvent;
import com.ralbevel.craftsman.app.eventbus.CheckStatusChangedEvent;
import com.ralbevel.craftsman.app.eventbus.MainRefreshEvent;
import com.ralbevel.craftsman.app.eventbus.RejectTaskEvent;
import com.ralbevel.craftsman.app.eventbus.SignInSuccessEvent;
import com.ralbevel.craftsman.app.eventbus.SignOutSuccessEvent;
import com.ralbevel.craftsman.app.mvp.contract.TaskListHomeContract;
import com.ralbevel.craftsman.app.mvp.presenter.HomePresenter;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.ui.activity.AlreadyTaskActivity;
import com.ralbevel.craftsman.app.ui.activity.MainActivity;
import com.ralbevel.craftsman.app.push.PushUtils;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.ActivityStack;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 签到，任务列表
 */
public class ToDoFragment extends BaseListFragment<HomePresenter, TaskListAdapter, TaskListDataList> implements TaskListHomeContract.ListView {
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    /**
     * Kept so that the next showRefreshDone can remove the listener it replaces.
     */
    private OnItemChildClickListener childClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_to_do;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ToDoComponentImpl
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(getActivity(), this))
                .build()
                .inject(this);
    }

    @Override
    public void initView2(View view, Bundle savedInstanceState) {
        ActivityStack.getInstance().finishOthers(MainActivity.class);
        PushUtils.setAlias(getActivity(), PreferenceStore.getUserName());
        EventBus.getDefault().register(this);
        setHasOptionsMenu(true);
        // Hidden here and shown only in showRefreshDone, so the finished-tasks entry appears once
        // a refresh has completed.
        tv_finish.setVisibility(View.GONE);
        presenter.loadData();
    }

    @Override
    public void loadData(int requestPage) {
        // Page loads requested by the base list fragment go to loadTaskList, while initView2 and
        // MainRefreshEvent use presenter.loadData instead.
        presenter.loadTaskList(requestPage);
    }

    @Override
    public PtrDefaultFrameLayout getPtrFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void showRefreshDone() {
        tv_finish.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
        // The previous listener is removed before a new one is added; otherwise each refresh would
        // add another listener and a single tap would reach onChildClick several times.
        if (childClickListener != null) {
            recyclerView.removeOnItemTouchListener(childClickListener);
        }
        childClickListener = new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToDoFragment.this.adapter.onChildClick(view, position);
            }
        };
        recyclerView.addOnItemTouchListener(childClickListener);
    }

    @Override
    public void showTotalCount(int workId) {
        showToast("签到成功");
        // Calls the sign-in handler directly rather than posting to EventBus, so only this
        // fragment's row for workId is marked signed in and other subscribers are not told.
        event(new SignInSuccessEvent(workId));
    }

    @OnClick({R.id.tv_finish})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                startActivity(new Intent(getActivity(), AlreadyTaskActivity.class));
                break;
        }
    }

    @Subscribe
    public void event(CheckStatusChangedEvent event) {
        if (event != null) {
            // The status code is passed on unchanged; the presenter decides what to do with it.
            presenter.handleCheckStatus(event.getCheckStatusCode());
        }
    }


    @Subscribe
    public void event(SignInSuccessEvent event) {
        if (event != null) {
            // Marks only the first row whose id matches; the whole list is redrawn even when no
            // row matched.
            for (TaskListDataList dataList : adapter.getData()) {
                if (dataList.getId() == event.getWorkId()) {
                    dataList.setHadSignIn(true);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void event(SignOutSuccessEvent event) {
        if (event != null) {
            // Same search as for sign-in, setting the signed-out flag on the first matching row.
            for (TaskListDataList dataList : adapter.getData()) {
                if (dataList.getId() == event.getWorkId()) {
                    dataList.setHadSignOut(true);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void event(ApplySuccessEvent event) {
        if (event != null) {
            for (TaskListDataList dataList : adapter.getData()) {
                if (dataList.getId() == event.getWorkId()) {
                    // Only the first row with the event's work id is changed, to progress value
                    // 41; the full list is then redrawn.
                    dataList.setWorkProgress(41);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void event(AcceptTaskEvent event) {
        if (event != null) {
            // Accepting a task reloads the list from page 1 rather than editing rows in place.
            presenter.loadTaskList(1);
        }
    }

    @Subscribe
    public void event(RejectTaskEvent event) {
        if (event != null) {
            // The break right after remove is needed: the loop's iterator must not be advanced
            // after the list has changed.
            for (TaskListDataList dataList : adapter.getData()) {
                if (dataList.getId() == event.getWorkId()) {
                    adapter.getData().remove(dataList);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            // Once the last task is gone, an empty state saying there are no tasks yet is shown;
            // tapping it shows the loading view and reloads page 1.
            if (ListUtils.isEmpty(adapter.getData())) {
                showEmpty("您暂时还没有任务哦", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        presenter.loadTaskList(1);
                    }
                });
            }
        }
    }


    @Subscribe
    public void event(MainRefreshEvent event) {
        if (event != null) {
            // Repeats the initial load through presenter.loadData rather than requesting a page.
            presenter.loadData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the unconditional register in initView2.
        EventBus.getDefault().unregister(this);
    }
}
