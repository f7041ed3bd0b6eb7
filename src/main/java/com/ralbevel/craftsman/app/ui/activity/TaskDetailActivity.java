/*
 * Shows one task's details, with the task chosen by the taskId extra. initData asks the injected
 * presenter to load data. The result arrives in showTaskApplyDetail, which fills the header views,
 * builds three web-view tabs from HTML standards and colors the status label. The loaded detail is
 * stored so a tap on ivLocal can pass the project's coordinates and address to MapNavigator; until
 * it arrives the tap does nothing.
 */
package com.ralbevel.craftsman.app.ui.activity;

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

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.TaskDetailComponentImpl;
import com.ralbevel.craftsman.app.dagger.ActionModule;
import com.ralbevel.craftsman.app.mvp.contract.TaskApplyStatusContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.app.mvp.presenter.TaskApplyRecordPresenter;
import com.ralbevel.craftsman.app.ui.fragment.WebViewFragment_Builder;
import com.ralbevel.base.adapter.MyFragmentPagerAdapter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.MapNavigator;
import com.ybk.intent.inject.annotation.Extra;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailActivity extends BaseActivity<TaskApplyRecordPresenter> implements TaskApplyStatusContract.View2 {
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @Extra
    long taskId;

    /**
     * Null until showTaskApplyDetail runs; click reads the project coordinates from it and skips
     * navigation while it is null.
     */
    private TaskApplyDetailData detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // This must complete before initData, because initData calls presenter.loadData and
        // depends on this injection having set presenter.
        TaskDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .actionModule(new ActionModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setSupportActionBar(toolbar);
        toolbar.setTitle("详情");
        toolbar = findViewById(R.id.toolbar);
        // The status image stays hidden on this screen; tvTaskStatus carries the status instead.
        ivStatus.setVisibility(View.GONE);

        presenter.loadData();
    }

    @Override
    public View getVaryView() {
        return coordinatorLayout;
    }

    @Override
    public long getProjectTaskId() {
        // Exposes the taskId extra through the View2 contract.
        return taskId;
    }

    @Override
    public void showTaskApplyDetail(TaskApplyDetailData detail) {
        this.detail = detail;

        ImageLoader.with(this).display(icTaskIcon, detail.getImgUrl());
        tvTaskName.setText(detail.getName());
        // The project address and project name share one view on two lines.
        tvAddress.setText(detail.getProjectAddr() + "\n" + detail.getProjectName());
        tvDate.setText("计划工期：" + DateUtils.formatDate(detail.getStartTime()) + "~" + DateUtils.formatDate(detail.getEndTime()));
        // A delay of 3 days shows "延期3天". Zero or a negative count clears the label, so text from
        // an earlier detail does not remain.
        if(detail.getDelayDays()>0){
            tvDatePostpone.setText("延期" + detail.getDelayDays() + "天");
        }else{
            tvDatePostpone.setText("");
        }

        // titles and fragmentList are matched by index, so tab i gets title i. A new page must be
        // added to both lists at the same position.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        Fragment construction = WebViewFragment_Builder.newBuilder().setHtml(detail.getConstructionStandard()).build();
        Fragment acceptance = WebViewFragment_Builder.newBuilder().setHtml(detail.getAcceptanceStandard()).build();
        Fragment compare = WebViewFragment_Builder.newBuilder().setHtml(detail.getCompareAdvance()).build();

        fragmentList.add(construction);
        fragmentList.add(acceptance);
        fragmentList.add(compare);

        titles.add("施工标准");
        titles.add("验收标准");
        titles.add("好坏对比");
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        tvTaskStatus.setText(detail.getStatusName());
        tvTaskStatus.setVisibility(View.VISIBLE);
        // Codes -30, 0, 10, 20, 30 and 100 each pick a color resource; 0, 10 and 30 share one. Any
        // other code leaves the text color it already had.
        switch (detail.getStatus()) {
            case -30:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff0000));
                break;
            case 0:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));

                break;
            case 10:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
                break;
            case 20:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._4caf50));

                break;
            case 30:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
                break;
            case 100:
                tvTaskStatus.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
    }

    @OnClick({R.id.ivLocal})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.ivLocal:
                // Before the detail has loaded there are no coordinates, so the tap is ignored.
                if (detail == null) {
                    break;
                }
                MapNavigator.navigate(this, detail.getProjectLatitude(), detail.getProjectLongitude(), detail.getProjectAddr());
                break;
        }
    }
}
