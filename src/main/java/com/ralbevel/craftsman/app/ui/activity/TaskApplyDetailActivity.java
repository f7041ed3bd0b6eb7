/*
 * Shows one task's acceptance details for the taskId extra. The presenter is asked to load once
 * the options menu exists, and showTaskApplyDetail then fills the header, the first acceptance
 * record, its person list and three HTML tabs. The loaded data is kept in detailData so that later
 * taps on the expandable caption list and the location icon can use it. Before the data arrives,
 * those taps do nothing useful. Between initData and onDestroy, a TaskStartApplyEvent for the same
 * taskId arrives through EventBus and makes the presenter fetch again, so the screen refreshes
 * after a new application.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.TaskApplyDetailAdapter;
import com.ralbevel.craftsman.app.adapter.TaskApplyRecordAdapter;
import com.ralbevel.craftsman.app.di.activity.TaskApplyDetailComponentImpl;
import com.ralbevel.craftsman.app.di.module.TaskApplyDetailModule;
import com.ralbevel.craftsman.app.eventbus.TaskStartApplyEvent;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyDetailPresenter;
import com.ralbevel.craftsman.app.ui.fragment.WebViewFragment_Builder;
import com.ralbevel.base.adapter.MyFragmentPagerAdapter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.MapNavigator;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.ralbevel.customview.statusbutton.StatusSmallButton;
import com.makeramen.roundedimageview.RoundedImageView;

import com.ybk.intent.inject.annotation.Extra;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TaskApplyDetailActivity extends BaseActivity<TaskApplyDetailPresenter> implements TaskApplyDetailContract.View {

    /**
     * Filled from the "taskId" intent extra by TaskApplyDetailActivity_Builder; it keeps its
     * default 0 when that extra is absent.
     */
    @Extra
    long taskId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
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
    @BindView(R.id.ivWorkerHeader)
    RoundedImageView ivWorkerHeader;
    @BindView(R.id.tvWorkerName)
    TextView tvWorkerName;
    @BindView(R.id.tvApplyDate)
    TextView tvApplyDate;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tvApplyInfoContent)
    TextView tvApplyInfoContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewPerson)
    RecyclerView recyclerViewPerson;
    @BindView(R.id.btnApplyAgain)
    StatusSmallButton btnApplyAgain;
    @BindView(R.id.layoutMore)
    LinearLayout layoutMore;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Created on the first expand in toggleMoreList and reused after that; null until then.
     */
    private TaskApplyDetailAdapter imageCaptionAdapter;
    /**
     * Assigned in onCreateOptionsMenu and starts hidden; showTaskApplyDetail shows it only when
     * the task has more than one acceptance record.
     */
    private MenuItem historyMenuItem;
    /**
     * Null until the first showTaskApplyDetail call and replaced on each reload; the click
     * handlers and toggleMoreList check it before use.
     */
    private TaskApplyDetailData detailData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_apply_detail;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Gives the module this activity as its view, then injects this activity from the built
        // component.
        TaskApplyDetailComponentImpl.builder()
                .initialize(appComponent)
                .taskApplyDetailModule(new TaskApplyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("详情");
        // Pairs with the unregister in onDestroy; without this call, event() never receives
        // TaskStartApplyEvent.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.layoutMore, R.id.btnApplyAgain, R.id.ivLocal})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.layoutMore:
                toggleMoreList();
                break;
            case R.id.btnApplyAgain:
                // Reopens the application screen for the same task with isFirstApply false; when a
                // TaskStartApplyEvent for this taskId comes back, event() reloads this screen.
                TaskStartApplyActivity_Builder.builder(this)
                        .taskId(taskId)
                        .isFirstApply(false)
                        .start();
                break;
            case R.id.ivLocal:
                // There are no coordinates before the detail arrives, so the tap is ignored.
                if (detailData != null) {
                    MapNavigator.navigate(this, detailData.getProjectLatitude(), detailData.getProjectLongitude(), detailData.getProjectAddr());
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply_history, menu);

        historyMenuItem = menu.findItem(R.id.item_history);
        // Stays hidden until showTaskApplyDetail knows how many acceptance records exist.
        historyMenuItem.setVisible(false);

        // Loading starts here rather than in initData, so historyMenuItem is already assigned when
        // showTaskApplyDetail sets its visibility.
        presenter.loadData();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_history:
                // Passes the same taskId so the history screen loads this task's acceptance
                // records.
                TaskApplyHistoryListActivity_Builder.newBuilder(this)
                        .setTaskId(taskId)
                        .start();
                break;
        }
        // Every item, including the history item after its screen is started, still goes on to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Toggles the caption list between GONE and VISIBLE and flips the arrow icon to match; a list
     * in any other visibility state is left as it is.
     */
    public void toggleMoreList() {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            ivMore.setImageResource(R.drawable.ic_arrow_down);
        } else if (recyclerView.getVisibility() == View.GONE) {
            // The adapter is built once, from the first acceptance record's image captions, and
            // only when data is loaded with at least one record; otherwise the list is still made
            // visible, just without an adapter.
            if (imageCaptionAdapter == null && detailData != null && ListUtils.isNotEmpty(detailData.getTaskAcceptanceList())) {
                imageCaptionAdapter = new TaskApplyDetailAdapter(detailData.getTaskAcceptanceList().get(0).getImageCaptionArr());
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(imageCaptionAdapter);
                // Nested scrolling is turned off so the list moves with the surrounding scrolling
                // layout instead of scrolling on its own.
                recyclerView.setNestedScrollingEnabled(false);
            }
            ivMore.setImageResource(R.drawable.ic_arrow_up);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getVaryView() {
        return coordinatorLayout;
    }

    @Override
    public long getProjectTaskId() {
        return taskId;
    }

    @Override
    public void showTaskApplyDetail(TaskApplyDetailData taskDetail) {
        this.detailData = taskDetail;

        // Example: two records give size 2 > 1, so the history item appears; with one record or
        // none it keeps its current visibility.
        if (ListUtils.getSize(taskDetail.getTaskAcceptanceList()) > 1) {
            historyMenuItem.setVisible(true);
        }

        // The arrow and the tap target are enabled only when the first record has at least one
        // image caption.
        if (ListUtils.isNotEmpty(taskDetail.getTaskAcceptanceList()) && ListUtils.isNotEmpty(taskDetail.getTaskAcceptanceList().get(0).getImageCaptionArr())) {
            ivMore.setVisibility(View.VISIBLE);
            layoutMore.setClickable(true);
        } else {
            ivMore.setVisibility(View.GONE);
            layoutMore.setClickable(false);
        }

        ImageLoader.with(this).load(icTaskIcon, taskDetail.getImgUrl());
        tvTaskName.setText(taskDetail.getName());
        // Only statuses 30, 100 and -30 change the status views and the re-apply button; any other
        // status leaves them as they were. Status 30 shows statusName in the _ff8b00 color.
        // Statuses 100 and -30 hide that text and show the pass or no-pass icon, and only -30
        // shows the re-apply button.
        if (taskDetail.getStatus() == 30) {
            tvTaskStatus.setText(taskDetail.getStatusName());
            tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
            tvTaskStatus.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.INVISIBLE);
            btnApplyAgain.setVisibility(View.GONE);
        } else if (taskDetail.getStatus() == 100) {//已完成
            tvTaskStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_pass);
            btnApplyAgain.setVisibility(View.GONE);
        } else if (taskDetail.getStatus() == -30) {//未通过
            tvTaskStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_nopass);
            btnApplyAgain.setVisibility(View.VISIBLE);
        }
        tvAddress.setText(taskDetail.getProjectAddr() + '\n' + taskDetail.getProjectName());

        // Status 100 shows the actual start and end times, and every other status shows the
        // planned startTime and endTime; each is formatted by DateUtils.formatDate and the two are
        // joined by "~".
        if (taskDetail.getStatus() == 100) {
            tvDate.setText("实际工期：" + DateUtils.formatDate(taskDetail.getActStartTime()) + "~" + DateUtils.formatDate(taskDetail.getActEndTime()));
        } else {
            tvDate.setText("计划工期：" + DateUtils.formatDate(taskDetail.getStartTime()) + "~" + DateUtils.formatDate(taskDetail.getEndTime()));
        }

        // Example: delayDays 3 puts 3 between the label's prefix and suffix; 0 or a negative count
        // clears the text, so a reload doesn't keep an earlier delay.
        if (taskDetail.getDelayDays() > 0) {
            tvDatePostpone.setText("延期" + taskDetail.getDelayDays() + "天");
        } else {
            tvDatePostpone.setText("");
        }
        // Only the first acceptance record fills the worker avatar, name, apply time, record list
        // and content text.
        if (ListUtils.isNotEmpty(taskDetail.getTaskAcceptanceList())) {
            TaskApplyDetailData.TaskApplyHistoryListData data = taskDetail.getTaskAcceptanceList().get(0);
            if (data != null) {
                ImageLoader.with(this).load(ivWorkerHeader, data.getHeadImgUrl(), R.mipmap.ic_header_worker_default);
                tvWorkerName.setText(data.getCreatedUserName());
                tvApplyDate.setText(DateUtils.formatDateTime(data.getCreatedDatetime()));

                // A new adapter and layout manager are set on each call, so a refresh replaces the
                // earlier record list.
                TaskApplyRecordAdapter adapter = new TaskApplyRecordAdapter(data.getRecordList());
                recyclerViewPerson.setLayoutManager(new LinearLayoutManager(this));
                recyclerViewPerson.setAdapter(adapter);

                tvApplyInfoContent.setText(taskDetail.getTaskAcceptanceList().get(0).getContent());
            }
        }

        // The pager is rebuilt on every call; titles are added in the same order as the fragments,
        // so a new tab needs its fragment and its title at the same position.
        List<String> mTitleList = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();

        // Each tab is a WebViewFragment showing one HTML string from the detail: construction
        // standard, acceptance standard, then the comparison content.
        mFragmentList.add(WebViewFragment_Builder.newBuilder().setHtml(taskDetail.getConstructionStandard()).build());
        mFragmentList.add(WebViewFragment_Builder.newBuilder().setHtml(taskDetail.getAcceptanceStandard()).build());
        mFragmentList.add(WebViewFragment_Builder.newBuilder().setHtml(taskDetail.getCompareAdvance()).build());

        mTitleList.add("施工标准");
        mTitleList.add("验收标准");
        mTitleList.add("好坏对比");

        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        // setupWithViewPager takes its tabs from the pager's adapter, so it has to run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Subscribe
    public void event(TaskStartApplyEvent event) {
        // Null events and events for other tasks are ignored.
        if (event != null && taskId == event.getTaskId()) {
            //刷新界面
            presenter.fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding on to and calling this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
