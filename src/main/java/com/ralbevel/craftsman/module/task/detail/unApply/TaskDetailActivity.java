/*
 * Shows the details of one task, three web pages of standards, and material counts that open a
 * material tracking screen. initView sets up the toolbar, hides ivStatus and starts the presenter.
 * The presenter reads taskId through getTaskId and calls back showDetail and showMaterialCounts.
 * showDetail fills the header, builds a timeline whose lines depend on the task status, sets up
 * the tab pager and colours the status label. taskApplyDetail keeps the last detail for the click
 * handler, which does nothing until it is set.
 */
package com.ralbevel.craftsman.module.task.detail.unApply;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.base.adapter.MyFragmentPagerAdapter;
import com.ralbevel.craftsman.module.material.MaterialCountData;
import com.ralbevel.craftsman.module.material.list.ProjectMateriTrackDetailActivity_Builder;
import com.ralbevel.craftsman.module.task.detail.TaskApplyDetailData;
import com.ralbevel.craftsman.module.z_others.WebViewFragment_Builder;
import com.ralbevel.craftsman.utils.DateFormatUtils;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.craftsman.utils.MapNavigator;
import com.ralbevel.craftsman.utils.TextJoiner;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.ralbevel.gjbaselib.utils.CollectionUtils;
import com.ybk.intent.inject.annotation.Extra;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailActivity extends BaseActivity<TaskDetailPresenter> implements TaskDetailContract.TaskDetailView {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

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

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_un_send_count)
    TextView tv_un_send_count;
    @BindView(R.id.tv_un_sign_for_count)
    TextView tv_un_sign_for_count;
    @BindView(R.id.tv_complete_count)
    TextView tv_complete_count;


    /**
     * Filled from the intent's "taskId" extra by TaskDetailActivity_Builder.injectExtras; it stays
     * 0 when the extra is absent.
     */
    @Extra
    long taskId;

    /**
     * Null until showDetail runs. click checks it before every action.
     */
    private TaskApplyDetailData taskApplyDetail;

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("详情");
        // On this screen only the text label shows status. showDetail never makes this image
        // visible.
        ivStatus.setVisibility(View.GONE);
        presenter.start();
    }

    @Override
    public View getContentView() {
        return coordinatorLayout;
    }

    @Override
    public long getTaskId() {
        return taskId;
    }

    @Override
    public void showDetail(TaskApplyDetailData taskApplyDetail) {
        this.taskApplyDetail = taskApplyDetail;
        GlideImageLoader
                .with(this)
                .load(ImageUrlUtils.getFullUrl(taskApplyDetail.getImgUrl()))
                .into(icTaskIcon);

        tvTaskName.setText(TextJoiner
                .create()
                .append(taskApplyDetail.getProjectPackageName())
                .append("-")
                .append(taskApplyDetail.getName())
                .join());
        // The address goes on the first line and the project name on the second.
        tvAddress.setText(new StringBuilder()
                .append(taskApplyDetail.getProjectAddr())
                .append("\n")
                .append(taskApplyDetail.getProjectName()));
        // The timeline always starts with the planned period, and each further line is preceded by
        // a newline. Status 10 adds the order-taking time. Status 20 adds that and the
        // construction start. Status 30 adds both, plus the creation time of the first acceptance
        // request when the list has one. Status -30 adds all of that, plus the time of that
        // request's first record when records exist. For example, status 20 gives three lines.
        // Other statuses give only the planned period.
        StringBuilder timeSb = new StringBuilder();
        timeSb.append("计划工期：")
                .append(DateFormatUtils.formatDate(taskApplyDetail.getStartTime()))
                .append("~")
                .append(DateFormatUtils.formatDate(taskApplyDetail.getEndTime()));
        if (taskApplyDetail.getStatus() == 10) {
            timeSb.append("\n")
                    .append("接单时间：")
                    .append(DateFormatUtils.formatDateTime(taskApplyDetail.getAccptTime()));
        } else if (taskApplyDetail.getStatus() == 20) {
            timeSb.append("\n")
                    .append("接单时间：")
                    .append(DateFormatUtils.formatDateTime(taskApplyDetail.getAccptTime()));
            timeSb.append("\n")
                    .append("开始施工：")
                    .append(DateFormatUtils.formatDate(taskApplyDetail.getActStartTime()));
        } else if (taskApplyDetail.getStatus() == 30) {
            timeSb.append("\n")
                    .append("接单时间：")
                    .append(DateFormatUtils.formatDateTime(taskApplyDetail.getAccptTime()));
            timeSb.append("\n")
                    .append("开始施工：")
                    .append(DateFormatUtils.formatDate(taskApplyDetail.getActStartTime()));
            // get(0) is read only after the emptiness check, so an empty acceptance list leaves
            // this line out.
            if (CollectionUtils.isNotEmpty(taskApplyDetail.getTaskAcceptanceList())) {
                timeSb.append("\n")
                        .append("申请验收：")
                        .append(DateFormatUtils.formatDateTime(taskApplyDetail.getTaskAcceptanceList().get(0).getCreatedDatetime()));
            }
        } else if (taskApplyDetail.getStatus() == -30) {
            timeSb.append("\n")
                    .append("接单时间：")
                    .append(DateFormatUtils.formatDateTime(taskApplyDetail.getAccptTime()));
            timeSb.append("\n")
                    .append("开始施工：")
                    .append(DateFormatUtils.formatDate(taskApplyDetail.getActStartTime()));
            if (CollectionUtils.isNotEmpty(taskApplyDetail.getTaskAcceptanceList())) {
                timeSb.append("\n")
                        .append("申请验收：")
                        .append(DateFormatUtils.formatDateTime(taskApplyDetail.getTaskAcceptanceList().get(0).getCreatedDatetime()));
            }
            // The first check guards get(0) on the acceptance list before its record list is
            // examined. Both lists must be non-empty for the rejection line to appear.
            if (CollectionUtils.isNotEmpty(taskApplyDetail.getTaskAcceptanceList()) && CollectionUtils.isNotEmpty(taskApplyDetail.getTaskAcceptanceList().get(0).getRecordList())) {
                timeSb.append("\n")
                        .append("验收驳回：")
                        .append(DateFormatUtils.formatDateTime(taskApplyDetail.getTaskAcceptanceList().get(0).getRecordList().get(0).getCreatedDatetime()));
            }
        }

        tvDate.setText(timeSb.toString());
        // A delay shows only when it is positive. Otherwise the text is cleared, so a value from
        // an earlier load does not stay.
        if (taskApplyDetail.getDelayDays() > 0) {
            tvDatePostpone.setText("延期" + taskApplyDetail.getDelayDays() + "天");
        } else {
            tvDatePostpone.setText("");
        }

        // The three tabs are web pages whose URLs come from the detail. Fragments and titles are
        // added in the same order: construction standard, acceptance standard, comparison page.
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(WebViewFragment_Builder.builder().setUrl(taskApplyDetail.getConstructionStandard()).build());
        fragmentList.add(WebViewFragment_Builder.builder().setUrl(taskApplyDetail.getAcceptanceStandard()).build());
        fragmentList.add(WebViewFragment_Builder.builder().setUrl(taskApplyDetail.getCompareAdvance()).build());
        titleList.add("施工标准");
        titleList.add("验收标准");
        titleList.add("好坏对比");
        // Each showDetail call builds new fragments and sets a new adapter, so a reload replaces
        // the tabs.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList));
        tabLayout.setupWithViewPager(viewPager);


        // The status name is always shown. The switch only picks its colour, and a status not
        // listed keeps whatever colour the label already had.
        tvTaskStatus.setText(taskApplyDetail.getStatusName());
        tvTaskStatus.setVisibility(View.VISIBLE);
        switch (taskApplyDetail.getStatus()) {
            case 0:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
                break;
            case 10:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
                break;
            case 20:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._4caf50));
                break;
            case -30:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff0000));
                break;
            case 30:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
                break;
            case 100:
                tvTaskStatus.setTextColor(getResources().getColor(R.color.colorAccent));
                break;

        }
    }

    @Override
    public void showMaterialCounts(MaterialCountData materialCountData) {
        // Each count is wrapped in parentheses, so 5 shows as "(5)".
        tv_all_count.setText("(" + materialCountData.getAllCount() + ")");
        tv_un_send_count.setText("(" + materialCountData.getUnSendCount() + ")");
        tv_un_sign_for_count.setText("(" + materialCountData.getUnSignForCount() + ")");
        tv_complete_count.setText("(" + materialCountData.getCompleteCount() + ")");
    }

    @OnClick({R.id.ivLocal, R.id.layout_all,R.id.layout_un_sign_for,R.id.layout_un_send,R.id.layout_complete})
    public void click(View view) {
        // Clicks are ignored until the first showDetail, because every branch needs the order id
        // or the location from the detail.
        if (taskApplyDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivLocal:
                MapNavigator.navigate(this, taskApplyDetail.getProjectLatitude(), taskApplyDetail.getProjectLongitude(), taskApplyDetail.getProjectAddr());
                break;
            // The four material layouts open the same tracking screen for this task's order. They
            // differ only in the status value passed to it.
            case R.id.layout_all:
                ProjectMateriTrackDetailActivity_Builder.newBuilder(getContext())
                        .setStatus(3)
                        .setOrderId(Long.valueOf(taskApplyDetail.getOrderId()))
                        .start();
                break;
            case R.id.layout_un_send:
                ProjectMateriTrackDetailActivity_Builder.newBuilder(getContext())
                        .setStatus(0)
                        .setOrderId(Long.valueOf(taskApplyDetail.getOrderId()))
                        .start();
                break;
            case R.id.layout_un_sign_for:
                ProjectMateriTrackDetailActivity_Builder.newBuilder(getContext())
                        .setStatus(1)
                        .setOrderId(Long.valueOf(taskApplyDetail.getOrderId()))
                        .start();
                break;
            case R.id.layout_complete:
                ProjectMateriTrackDetailActivity_Builder.newBuilder(getContext())
                        .setStatus(2)
                        .setOrderId(Long.valueOf(taskApplyDetail.getOrderId()))
                        .start();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }
}
