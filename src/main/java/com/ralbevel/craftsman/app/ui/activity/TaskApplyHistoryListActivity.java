/*
 * Lists the acceptance records of one task, as the detail's acceptance list returns them. Above
 * the list is a header with the task's icon, name, status, address, planned dates and delay.
 * BaseListActivity supplies the list handling: initView asks the presenter to load, and
 * loadData(int) fetches again whatever the page. showTaskApplyDetail ends the pull-to-refresh,
 * fills the header and hands the whole acceptance list to the adapter. The loaded detail is kept
 * so that a tap on the location icon can open map navigation.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.TaskApplyHistoryAdapter;
import com.ralbevel.craftsman.app.di.activity.TaskApplyHistoryListComponentImpl;
import com.ralbevel.craftsman.app.di.module.TaskApplyHistoryModule;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyHistoryContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyInfoPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.MapNavigator;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ybk.intent.inject.annotation.Extra;

public class TaskApplyHistoryListActivity extends BaseListActivity<TaskApplyInfoPresenter, TaskApplyHistoryAdapter, TaskApplyDetailData.TaskApplyHistoryListData>
        implements TaskApplyHistoryContract.ListView {
    /**
     * Filled from the "taskId" intent extra by TaskApplyHistoryListActivity_Builder; it stays 0
     * when the extra is absent.
     */
    @Extra
    long taskId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.icTaskIcon)
    ImageView icTaskIcon;
    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvTaskStatus)
    TextView tvTaskStatus;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvDatePostpone)
    TextView tvDatePostpone;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    /**
     * Null until the first showTaskApplyDetail call; click checks it before navigating.
     */
    private TaskApplyDetailData detailData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_apply_history_list;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        TaskApplyHistoryListComponentImpl.builder()
                .initialize(appComponent)
                .taskApplyHistoryListModule(new TaskApplyHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("验收历史");
        // Load-more is off because the whole history arrives in one detail response.
        setLoadMoreEnabled(false);
        // The list scrolls with its surrounding layout instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        presenter.loadData();
    }

    @Override
    public PtrDefaultFrameLayout getRefreshLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int pageIndex) {
        // pageIndex is ignored; every refresh fetches the full detail again.
        presenter.fetchData();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View getVaryView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public long getProjectTaskId() {
        return taskId;
    }

    @Override
    public void showTaskApplyDetail(TaskApplyDetailData taskDetail) {
        // Ends the pull-to-refresh indicator once the data has arrived.
        ptrDefaultFrameLayout.refreshComplete();
        this.detailData = taskDetail;

        ImageLoader.with(this).load(icTaskIcon, taskDetail.getImgUrl());
        tvTaskName.setText(taskDetail.getName());
        // Same status mapping as the detail screen but with no re-apply button: 30 shows the
        // status name, and 100 and -30 show the pass and no-pass icons. Other statuses leave these
        // views unchanged.
        if (taskDetail.getStatus() == 30) {
            tvTaskStatus.setText(taskDetail.getStatusName());
            tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
            tvTaskStatus.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.INVISIBLE);
        } else if (taskDetail.getStatus() == 100) {//已完成
            tvTaskStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_pass);
        } else if (taskDetail.getStatus() == -30) {//未通过
            tvTaskStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_nopass);
        }
        tvAddress.setText(taskDetail.getProjectAddr() + '\n' + taskDetail.getProjectName());
        // Unlike the detail screen, this always shows the planned startTime and endTime, even for
        // status 100.
        tvDate.setText("计划工期：" + DateUtils.formatDate(taskDetail.getStartTime()) + "~" + DateUtils.formatDate(taskDetail.getEndTime()));

        // A positive delayDays shows the delay label; 0 or less clears it so a refresh doesn't
        // keep old text.
        if (taskDetail.getDelayDays() > 0) {
            tvDatePostpone.setText("延期" + taskDetail.getDelayDays() + "天");
        } else {
            tvDatePostpone.setText("");
        }

        // setNewData replaces the adapter's items with the full acceptance list, in the order the
        // response gives them.
        adapter.setNewData(taskDetail.getTaskAcceptanceList());
    }

    @OnClick({R.id.ivLocal})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivLocal:
                // Without loaded detail there are no coordinates, so the tap does nothing.
                if (detailData == null) {
                    break;
                }
                MapNavigator.navigate(this, detailData.getProjectLatitude(), detailData.getProjectLongitude(), detailData.getProjectAddr());
                break;
        }
    }
}
