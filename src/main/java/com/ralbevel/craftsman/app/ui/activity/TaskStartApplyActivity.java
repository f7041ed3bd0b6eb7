/*
 * Loads one task by the id in its launch extras and shows its icon, name, status, address and
 * planned dates. It also lists the task's image captions and submits them together with a typed
 * remark. bindData builds the injection component, which supplies the presenter that initData asks
 * to load. The View2 methods give out the task id, the remark and the first-apply flag, and they
 * receive the loaded data and the submit result. The adapter and taskData stay null until
 * showTaskStartApply first runs, and both the submit menu item and the map button check for that.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.TaskStartApplyAdapter;
import com.ralbevel.craftsman.app.di.activity.TaskStartApplyComponentImpl;
import com.ralbevel.craftsman.app.dagger.DetailModule;
import com.ralbevel.craftsman.app.eventbus.TaskStartApplyEvent;
import com.ralbevel.craftsman.app.mvp.contract.TaskStartApplyContract;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartApplyPresenter;
import com.ralbevel.craftsman.app.mvp.entity.TaskStartApplyData;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.MapNavigator;

import com.ybk.intent.inject.annotation.Extra;
import org.greenrobot.eventbus.EventBus;

public class TaskStartApplyActivity extends BaseActivity<TaskStartApplyPresenter> implements TaskStartApplyContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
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
    /**
     * The intent builder fills this from the "taskId" extra, and it stays 0 if that extra is
     * absent.
     */
    @Extra
    long taskId;
    /**
     * This is read from the extra key "isFirstApply", not "firstApply", and it stays false when
     * the key is missing.
     */
    @Extra
    boolean firstApply;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edtContent)
    EditText edtContent;

    /**
     * It is created only in showTaskStartApply, so it is null until the data has loaded.
     */
    private TaskStartApplyAdapter imageCaptionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_start_apply;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // DetailModule receives this activity, and inject sets the presenter field that initData
        // uses right after.
        TaskStartApplyComponentImpl.builder()
                .initialize(appComponent)
                .detailModule(new DetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("申请验收");
        // The icon starts hidden, and showTaskStartApply later decides whether the icon or the
        // status text is visible.
        ivStatus.setVisibility(View.GONE);
        presenter.loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_submit:
                // Before the first load the adapter is null, so tapping submit at that point does
                // nothing.
                if (null != imageCaptionAdapter) {
                    presenter.uploadImages(imageCaptionAdapter.getData());
                }
                break;
        }
        // Every item, including submit, still goes on to the superclass for its default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View getVaryView() {
        return layoutContainer;
    }

    @Override
    public long getProjectTaskId() {
        return taskId;
    }

    /**
     * The map button needs the project's coordinates and address from this. It is null until the
     * first load.
     */
    private TaskStartApplyData taskData;

    @Override
    public void showTaskStartApply(TaskStartApplyData data) {
        this.taskData = data;
        ImageLoader.with(this)
                .load(icTaskIcon, data.getImgUrl());

        tvTaskName.setText(data.getName());
        tvTaskStatus.setText(data.getStatusName());
        // status 30 shows the status text; 100 and -30 show the pass / no-pass icon instead
        if (data.getStatus() == 30) {
            // Only this branch recolours the text. A status other than the three checked here
            // changes neither view, so both keep whatever visibility they had before.
            tvTaskStatus.setTextColor(this.getResources().getColor(R.color._ff8b00));
            tvTaskStatus.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.INVISIBLE);
        } else if (data.getStatus() == 100) {
            tvTaskStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_pass);
        } else if (data.getStatus() == -30) {
            tvTaskStatus.setVisibility(View.INVISIBLE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_nopass);
        }

        // The project address comes first, then a newline, then the project name.
        tvAddress.setText(data.getProjectAddr() + "\n" + data.getProjectName());
        tvDate.setText("计划工期：" + DateUtils.format(data.getStartTime()) + "~" + DateUtils.format(data.getEndTime()));
        // For example, a delay of 3 days shows a label containing 3. A delay of 0 or less sets the
        // label to an empty string, which clears text left from an earlier load.
        if (data.getDelayDays() > 0) {
            tvDatePostpone.setText("延期" + data.getDelayDays() + "天");
        } else {
            tvDatePostpone.setText("");
        }

        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // page.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // Each load builds a new adapter, so whatever the previous adapter held is discarded.
        imageCaptionAdapter = new TaskStartApplyAdapter(data.getImageCaptionArr());
        recyclerView.setAdapter(imageCaptionAdapter);
    }

    @Override
    public boolean isAgreed() {
        return firstApply;
    }

    @OnClick({R.id.ivLocal})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivLocal:
                // Until the task data has loaded, the map button does nothing.
                if (null == taskData) {
                    break;
                }
                MapNavigator.navigate(this, taskData.getProjectLatitude(), taskData.getProjectLongitude(), taskData.getProjectAddr());
                break;
        }
    }

    @Override
    public String getRemark() {
        // The text is read each time this is called, so it returns whatever is in the box at that
        // moment.
        return edtContent.getText().toString();
    }

    @Override
    public void showSubmitSuccess() {
        showToast("提交成功");
        // EventBus delivers the event carrying this task id to subscribers on the default bus
        // before finish closes the screen.
        EventBus.getDefault().post(new TaskStartApplyEvent(taskId));
        finish();
    }
}
