/*
 * Shows the acceptance-application detail for one task: header, status badge, schedule text, the
 * first acceptance entry, three HTML standard tabs and material counts. It also routes taps to
 * other screens. Loading starts in onCreateOptionsMenu, which hides the history item and calls
 * presenter.loadData(). The screen is then filled through showTaskApplyDetail and
 * showMaterialCount, the View2 methods of ChooseTypeOfWorkContract. showTaskApplyDetail stores
 * applyDetail, which click and toggleHistoryList read. A TaskStartApplyEvent carrying this taskId
 * calls presenter.refresh().
 */
package com.ralbevel.craftsman.module.task.detail.applied;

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

import com.bumptech.glide.Glide;
import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.base.adapter.MyFragmentPagerAdapter;
import com.ralbevel.craftsman.module.eventbus.TaskStartApplyEvent;
import com.ralbevel.craftsman.module.material.MaterialCountData;
import com.ralbevel.craftsman.module.material.list.ProjectMateriTrackDetailActivity_Builder;
import com.ralbevel.craftsman.module.task.detail.TaskApplyDetailData;
import com.ralbevel.craftsman.module.task.detail.applyHistoryList.TaskApplyHistoryListActivity_Builder;
import com.ralbevel.craftsman.module.task.startApply.TaskStartApplyActivity_Builder;
import com.ralbevel.craftsman.module.z_others.WebViewFragment_Builder;
import com.ralbevel.craftsman.utils.DateFormatUtils;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.craftsman.utils.MapNavigator;
import com.ralbevel.craftsman.utils.TextJoiner;
import com.ralbevel.customview.statusbutton.StatusSmallButton;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.ralbevel.gjbaselib.utils.CollectionUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one task, identified by the injected taskId; the ChooseTypeOfWorkPresenter type
 * parameter supplies the loadData and refresh calls used below.
 */
public class TaskApplyDetailActivity extends BaseActivity<ChooseTypeOfWorkPresenter> implements ChooseTypeOfWorkContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.icTaskIcon)
    ImageView icTaskIcon;//工序图标

    @BindView(R.id.tvTaskName)
    TextView tvTaskName;//任务名
    @BindView(R.id.tvTaskStatus)
    TextView tvTaskStatus;//任务状态

    @BindView(R.id.tvAddress)
    TextView tvAddress;//地址

    @BindView(R.id.tvDate)
    TextView tvDate;//日期

    @BindView(R.id.tvDatePostpone)
    TextView tvDatePostpone;//延期天数

    @BindView(R.id.ivStatus)
    ImageView ivStatus;//当前是否通过验收的状态ic_pass mipmap.ic_pass mipmap.ic_nopass

    @BindView(R.id.ivWorkerHeader)
    RoundedImageView ivWorkerHeader;//工人头像
    @BindView(R.id.tvWorkerName)
    TextView tvWorkerName;//工人名字
    @BindView(R.id.tvApplyDate)
    TextView tvApplyDate;//申请日期
    @BindView(R.id.ivMore)
    ImageView ivMore;//是否需要显示本次更多验收
    @BindView(R.id.tvApplyInfoContent)
    TextView tvApplyInfoContent;//申请信息
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//本次更多验收列表
    /**
     * Lists the record list of acceptance entry 0 through ApplyRecordAdapter; a new adapter is set
     * on every showTaskApplyDetail.
     */
    @BindView(R.id.recyclerViewPerson)
    RecyclerView recyclerViewPerson;

    @BindView(R.id.btnApplyAgain)
    StatusSmallButton btnApplyAgain;//再次申请
    /**
     * Tapping this row toggles the caption list; showTaskApplyDetail makes it clickable only when
     * entry 0 has captions.
     */
    @BindView(R.id.layoutMore)
    LinearLayout layoutMore;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Holds the most recent detail passed to showTaskApplyDetail; it is null until the first one
     * arrives, and while it is null click ignores every view except btnApplyAgain.
     */
    private TaskApplyDetailData applyDetail;

    /**
     * The builder's injectExtras writes this from the "taskId" extra; getTaskId exposes it through
     * the contract and event compares it with incoming event ids.
     */
    @Extra
    long taskId;

    /**
     * Material counts, each written in parentheses by showMaterialCount; tapping the layouts
     * around them opens the material track list.
     */
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_un_send_count)
    TextView tv_un_send_count;
    @BindView(R.id.tv_un_sign_for_count)
    TextView tv_un_sign_for_count;
    @BindView(R.id.tv_complete_count)
    TextView tv_complete_count;

    /**
     * Assigned in onCreateOptionsMenu before loadData runs; showTaskApplyDetail dereferences it,
     * so detail data must not be shown before the menu exists.
     */
    private MenuItem historyMenuItem;//历史

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("详情");
    }

    /**
     * All seven ids reach this method through the debounced listeners set in the view binding.
     */
    @OnClick({R.id.btnApplyAgain, R.id.layoutMore, R.id.ivLocal, R.id.layout_all, R.id.layout_un_send, R.id.layout_complete, R.id.layout_un_sign_for})
    public void click(View view) {
        // Re-applying needs only taskId, so it works before data arrives; every other case reads
        // applyDetail and would dereference null without this check.
        if (applyDetail == null && view.getId() != R.id.btnApplyAgain) {
            return;
        }
        switch (view.getId()) {

            case R.id.btnApplyAgain://重新申请
                // Opens the apply screen for the same task with isStartApply false; a later
                // TaskStartApplyEvent for this taskId makes event() refresh this screen.
                TaskStartApplyActivity_Builder.newBuilder(this).taskId(taskId).isStartApply(false)
                        .start();
                break;
            case R.id.layoutMore:
                toggleHistoryList();
                break;
            case R.id.ivLocal:
                // Navigation takes the project latitude, longitude and address from the loaded
                // detail.
                MapNavigator.navigate(this, applyDetail.getProjectLatitude(), applyDetail.getProjectLongitude(), applyDetail.getProjectAddr());
                break;
            case R.id.layout_all:
                // The four material layouts open the same track list for the detail's order and
                // differ only in materialsType: layout_all 3, layout_un_send 0, layout_un_sign_for
                // 1, layout_complete 2.
                ProjectMateriTrackDetailActivity_Builder.newBuilder(getContext()).materialsType(3).orderId(applyDetail.getOrderId()).start();
                break;
            case R.id.layout_un_send:
                ProjectMateriTrackDetailActivity_Builder.newBuilder(getContext()).materialsType(0).orderId(applyDetail.getOrderId()).start();
                break;
            case R.id.layout_un_sign_for:
                ProjectMateriTrackDetailActivity_Builder.newBuilder(getContext()).materialsType(1).orderId(applyDetail.getOrderId()).start();
                break;
            case R.id.layout_complete:
                ProjectMateriTrackDetailActivity_Builder.newBuilder(getContext()).materialsType(2).orderId(applyDetail.getOrderId()).start();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The history item starts hidden; showTaskApplyDetail shows it only when there are at
        // least two acceptance entries.
        getMenuInflater().inflate(R.menu.menu_apply_history, menu);
        historyMenuItem = menu.findItem(R.id.item_history);
        historyMenuItem.setVisible(false);
        // 菜单创建后再加载数据，以便控制历史菜单的显示
        presenter.loadData();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens the full acceptance history for this task; the selection still falls through to
        // the base handler.
        if (item.getItemId() == R.id.item_history) {
            TaskApplyHistoryListActivity_Builder.newBuilder(this).taskId(taskId).start();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Built lazily from entry 0's captions on the first expand after each load.
     * showTaskApplyDetail sets it back to null, so the next expand rebuilds it from the new data.
     */
    private CaptionAdapter captionAdapter;

    /**
     * Flips the caption list between GONE and VISIBLE and swaps the arrow icon. A list in
     * INVISIBLE state matches neither branch and is left unchanged. When the acceptance list is
     * empty, the list is still shown, keeping any adapter it already had.
     */
    public void toggleHistoryList() {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            ivMore.setImageResource(R.drawable.ic_arrow_down);
        } else if (recyclerView.getVisibility() == View.GONE) {
            if (captionAdapter == null) {
                // applyDetail is non-null here: click returns early without it, and
                // showTaskApplyDetail assigns it before calling this method.
                if (CollectionUtils.isNotEmpty(applyDetail.getTaskAcceptanceList())) {

                    // Only the captions of entry 0 are listed, matching the entry shown in the
                    // worker section.
                    captionAdapter = new CaptionAdapter(applyDetail.getTaskAcceptanceList().get(0).getImageCaptionArr());
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(captionAdapter);
                    // With nested scrolling off, the list moves with the surrounding scrolling
                    // content instead of scrolling on its own.
                    recyclerView.setNestedScrollingEnabled(false);

                }

            }
            ivMore.setImageResource(R.drawable.ic_arrow_up);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Rebuilds every data-bound part of the screen. It runs on the first load and again after each
     * refresh, so most steps overwrite what an earlier call set.
     */
    @Override
    public void showTaskApplyDetail(TaskApplyDetailData data) {
        this.applyDetail = data;
        captionAdapter = null;
        // If the list was open, it is hidden and then toggled open again so captionAdapter is
        // rebuilt from the new data. Example: open list, refresh, GONE, toggle, new adapter from
        // the new entry 0, VISIBLE.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            toggleHistoryList();
        }
        // Status 30 opens the caption list automatically, unless the reopen step above has already
        // opened it.
        if (data.getStatus() == 30 && recyclerView.getVisibility() != View.VISIBLE) {
            toggleHistoryList();
        }
        // Two or more acceptance entries make the history menu worth showing; with one or none the
        // item keeps its current visibility.
        if (CollectionUtils.size(data.getTaskAcceptanceList()) > 1) {
            historyMenuItem.setVisible(true);
        }

        // 如果有图片说明内容 显示本次更多申请信息
        if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList()) && CollectionUtils.isNotEmpty(data.getTaskAcceptanceList().get(0).getImageCaptionArr())) {
            ivMore.setVisibility(View.VISIBLE);
            // While layoutMore is not clickable its tap never reaches click, so a user cannot
            // expand an entry that has no captions.
            layoutMore.setClickable(true);
        } else {
            ivMore.setVisibility(View.GONE);
            layoutMore.setClickable(false);
        }


        // The icon path is resolved to a full URL. The title joins the package name and task name
        // with a hyphen, e.g. package "A" and name "B" give "A-B".
        Glide.with(this).load(ImageUrlUtils.getFullUrl(data.getImgUrl())).into((icTaskIcon));
        tvTaskName.setText(TextJoiner.create().append(data.getProjectPackageName()).append("-").append(data.getName()).build());


        // Only statuses 30, 100 and -30 set the badge, the pass icon and the re-apply button; any
        // other status leaves these views as the layout or an earlier call left them.
        if (data.getStatus() == 30) {
            tvTaskStatus.setText(data.getStatusName());
            tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
            tvTaskStatus.setVisibility(View.VISIBLE);

            ivStatus.setVisibility(View.INVISIBLE);

            btnApplyAgain.setVisibility(View.GONE);

        } else if (data.getStatus() ==100){//完工
            tvTaskStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_pass);
            btnApplyAgain.setVisibility(View.GONE);

        }else if (data.getStatus() ==-30){//未通过
            tvTaskStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_nopass);
            // The re-apply button is visible only for -30, the not-passed status.
            btnApplyAgain.setVisibility(View.VISIBLE);
        }
        // Address on the first line, project name on the second.
        tvAddress.setText(data.getProjectAddr() + "\n" + data.getProjectName());

        // The first line is the actual period for status 100 and the planned period for every
        // other status; lines specific to the status are appended after it.
        StringBuilder dateStringBuilder = null;
        //实际工期
        if (data.getStatus() ==100){
            dateStringBuilder = new StringBuilder("实际工期：");
            dateStringBuilder.append(DateFormatUtils.formatDate(data.getActStartTime()));
            dateStringBuilder.append("~");
            dateStringBuilder.append(DateFormatUtils.formatDate(data.getActEndTime()));
        }
        //计划工期
        else {
            dateStringBuilder = new StringBuilder("计划工期：");
            dateStringBuilder.append(DateFormatUtils.formatDate(data.getStartTime()));
            dateStringBuilder.append("~");
            dateStringBuilder.append(DateFormatUtils.formatDate(data.getEndTime()));
        }


        // Each later status repeats the lines before it and adds one. 10 adds the accept time; 20
        // also adds the start date; 30 also adds entry 0's apply time when present. Example for
        // 20: "计划工期：s~e", then "接单时间：t", then "开始施工：d".
        if (data.getStatus() == 10) {
            dateStringBuilder.append("\n");
            dateStringBuilder.append("接单时间：");
            dateStringBuilder.append(DateFormatUtils.formatDateTime(data.getAccptTime()));
        } else if (data.getStatus() == 20) {
            dateStringBuilder.append("\n");
            dateStringBuilder.append("接单时间：");
            dateStringBuilder.append(DateFormatUtils.formatDateTime(data.getAccptTime()));
            dateStringBuilder.append("\n");
            dateStringBuilder.append("开始施工：");
            dateStringBuilder.append(DateFormatUtils.formatDate(data.getActStartTime()));
        } else if (data.getStatus() == 30) {
            dateStringBuilder.append("\n");
            dateStringBuilder.append("接单时间：");
            dateStringBuilder.append(DateFormatUtils.formatDateTime(data.getAccptTime()));
            dateStringBuilder.append("\n");
            dateStringBuilder.append("开始施工：");
            dateStringBuilder.append(DateFormatUtils.formatDate(data.getActStartTime()));
            if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList())) {
                dateStringBuilder.append("\n");
                dateStringBuilder.append("申请验收：");
                dateStringBuilder.append(DateFormatUtils.formatDateTime(data.getTaskAcceptanceList().get(0).getCreatedDatetime()));
            }
        } else if (data.getStatus() == -30) {
            dateStringBuilder.append("\n");
            dateStringBuilder.append("接单时间：");
            dateStringBuilder.append(DateFormatUtils.formatDateTime(data.getAccptTime()));
            dateStringBuilder.append("\n");
            dateStringBuilder.append("开始施工：");
            dateStringBuilder.append(DateFormatUtils.formatDate(data.getActStartTime()));
            if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList())) {
                dateStringBuilder.append("\n");
                dateStringBuilder.append("申请验收：");
                dateStringBuilder.append(DateFormatUtils.formatDateTime(data.getTaskAcceptanceList().get(0).getCreatedDatetime()));
            }
            // For -30 the rejection time comes from the first record of entry 0, and only when
            // both the entry list and its record list are non-empty.
            if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList()) && CollectionUtils.isNotEmpty(data.getTaskAcceptanceList().get(0).getRecordList())) {
                dateStringBuilder.append("\n");
                dateStringBuilder.append("验收驳回：");
                dateStringBuilder.append(DateFormatUtils.formatDateTime(data.getTaskAcceptanceList().get(0).getRecordList().get(0).getCreatedDatetime()));
            }
        }

        tvDate.setText(dateStringBuilder.toString());

        // A delay of 3 gives "延期3天"; zero or less clears the text, so no value from a previous
        // load remains.
        if (data.getDelayDays() > 0) {
            tvDatePostpone.setText("延期" + data.getDelayDays() + "天");
        } else {
            tvDatePostpone.setText("");
        }

        //每次验收的信息 取第一个
        if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList())) {
            TaskApplyDetailData.TaskApplyHistoryListData task = data.getTaskAcceptanceList().get(0);
            // Avatar, name, apply date, records and content all come from entry 0; a null entry
            // leaves these views as they were.
            if (task != null) {

                GlideImageLoader.with(this).load(ImageUrlUtils.getFullUrl(task.getHeadImgUrl()))
                        .placeholder(R.mipmap.ic_header_worker_default).into(ivWorkerHeader);
                tvWorkerName.setText(task.getCreatedUserName());
                tvApplyDate.setText(DateFormatUtils.formatDateTime(task.getCreatedDatetime()));

                // A fresh adapter replaces the one from the previous load.
                ApplyRecordAdapter applyRecordAdapter = new ApplyRecordAdapter(task.getRecordList());
                recyclerViewPerson.setLayoutManager(new LinearLayoutManager(this));
                recyclerViewPerson.setAdapter(applyRecordAdapter);

                tvApplyInfoContent.setText(data.getTaskAcceptanceList().get(0).getContent());
            }
        }


        // The three tabs are recreated on every call; the fragment order must match the title
        // order below because the pager pairs them by index.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        // The three tabs show, in order, the construction standard, the acceptance standard and
        // the comparison HTML from the detail.
        fragments.add(WebViewFragment_Builder.newBuilder().htmlBody(data.getConstructionStandard()).build());
        fragments.add(WebViewFragment_Builder.newBuilder().htmlBody(data.getAcceptanceStandard()).build());
        fragments.add(WebViewFragment_Builder.newBuilder().htmlBody(data.getCompareAdvance()).build());

        titles.add("施工标准");
        titles.add("验收标准");
        titles.add("好坏对比");

        // A new pager adapter replaces the old one, and setupWithViewPager re-reads its titles so
        // the tabs match.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Writes each count in parentheses, e.g. 5 becomes "(5)"; it does not depend on applyDetail,
     * so it can arrive before or after the detail.
     */
    @Override
    public void showMaterialCount(MaterialCountData count) {
        tv_all_count.setText("(" + count.getAllCount() + ")");
        tv_un_send_count.setText("(" + count.getUnSendCount() + ")");
        tv_un_sign_for_count.setText("(" + count.getUnSignForCount() + ")");
        tv_complete_count.setText("(" + count.getCompleteCount() + ")");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_apply_detail;
    }

    /**
     * Gives the base activity the coordinator layout as this screen's content view.
     */
    @Override
    public View getContentView() {
        return coordinatorLayout;
    }

    /**
     * Exposes the injected id through the contract.
     */
    @Override
    public long getTaskId() {
        return taskId;
    }

    /**
     * Receives TaskStartApplyEvent through EventBus; events for other tasks are ignored, and a
     * matching id asks the presenter to refresh.
     */
    @Subscribe
    public void event(TaskStartApplyEvent event) {
        if (event != null && taskId == event.getTaskId()) {
            presenter.refresh();
        }
    }

}
