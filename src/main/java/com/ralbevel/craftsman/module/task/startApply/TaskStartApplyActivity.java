/*
 * Shows one task's details and lets the user submit an acceptance request with captioned pictures
 * and text. The presenter fetches the task for getTaskId and hands it back through bindData.
 * bindData fills the header, builds the timeline text and creates the picture adapter, and
 * applyData and adapter stay null until then. The submit menu item passes the adapter's items to
 * the presenter. The typed text and the firstApply flag are exposed through the view contract. On
 * success, an event carrying the task id is posted and the screen closes.
 */
package com.ralbevel.craftsman.module.task.startApply;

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

import com.ralbevel.bus.EventBusHelper;
import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.eventbus.TaskStartApplyEvent;
import com.ralbevel.craftsman.utils.DateFormatUtils;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.craftsman.utils.MapNavigator;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.ralbevel.gjbaselib.utils.CollectionUtils;
import com.ybk.intent.inject.annotation.Extra;

public class TaskStartApplyActivity
        extends BaseActivity<TaskStartApplyPresenter>
        implements TaskStartApplyContract.TaskStartApplyView {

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
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @Extra
    long taskId;
    @Extra
    boolean firstApply;
    /**
     * Set by bindData; the map click later reads the project's coordinates and address from it.
     */
    private TaskStartApplyData applyData;
    /**
     * Created anew on every bindData; null before the first one.
     */
    private ImageCaptionAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("申请验收");
        // Hidden until bindData chooses between the status text and the status image.
        ivStatus.setVisibility(View.GONE);
        presenter.fetchData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_submit) {
            // The null check stops a submit before any data has been bound.
            if (adapter != null) {
                presenter.submit(adapter.getData());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View getContentView() {
        return layoutContainer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_start_apply;
    }

    @Override
    public long getTaskId() {
        return taskId;
    }

    @Override
    public void bindData(TaskStartApplyData data) {
        this.applyData = data;
        GlideImageLoader.with(this)
                .load(ImageUrlUtils.getImageUrl(data.getImgUrl()))
                .into(icTaskIcon);
        tvTaskName.setText(data.getName());
        tvTaskStatus.setText(data.getStatusName());
        // Status -30 and 100 swap the text for an image, and 30 keeps the text in orange. Any
        // other status leaves both views as they were, so ivStatus stays hidden from initView.
        switch (data.getStatus()) {
            case -30:
                tvTaskStatus.setVisibility(View.INVISIBLE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ic_nopass);
                break;
            case 100:
                ivStatus.setImageResource(R.mipmap.ic_pass);
                tvTaskStatus.setVisibility(View.INVISIBLE);
                ivStatus.setVisibility(View.VISIBLE);
                break;
            case 30:
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
                tvTaskStatus.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.INVISIBLE);
                break;
        }
        // Puts the address and the project name on two lines of one view.
        tvAddress.setText(data.getProjectAddr() + "\n" + data.getProjectName());

        // The timeline grows with the status. 10 adds the accept time. 20 adds the accept time and
        // the actual start date. 30 also adds the first acceptance request's time if there is one.
        // -30 further adds the first rejection record of that request if present. For example,
        // status 20 yields three lines: the planned range, the accept time and the start date.
        StringBuilder sb = new StringBuilder();
        sb.append("计划工期：");
        sb.append(DateFormatUtils.formatDate(data.getStartTime()));
        sb.append("~");
        sb.append(DateFormatUtils.formatDate(data.getEndTime()));

        if (data.getStatus() == 10) {
            sb.append("\n");
            sb.append("接单时间：");
            sb.append(DateFormatUtils.formatDateTime(data.getAccptTime()));
        } else if (data.getStatus() == 20) {
            sb.append("\n");
            sb.append("接单时间：");
            sb.append(DateFormatUtils.formatDateTime(data.getAccptTime()));
            sb.append("\n");
            sb.append("开始施工：");
            sb.append(DateFormatUtils.formatDate(data.getActStartTime()));
        } else if (data.getStatus() == 30) {
            sb.append("\n");
            sb.append("接单时间：");
            sb.append(DateFormatUtils.formatDateTime(data.getAccptTime()));
            sb.append("\n");
            sb.append("开始施工：");
            sb.append(DateFormatUtils.formatDate(data.getActStartTime()));
            if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList())) {
                sb.append("\n");
                sb.append("申请验收：");
                sb.append(DateFormatUtils.formatDateTime(data.getTaskAcceptanceList().get(0).getCreatedDatetime()));
            }
        } else if (data.getStatus() == -30) {
            sb.append("\n");
            sb.append("接单时间：");
            sb.append(DateFormatUtils.formatDateTime(data.getAccptTime()));
            sb.append("\n");
            sb.append("开始施工：");
            sb.append(DateFormatUtils.formatDate(data.getActStartTime()));
            if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList())) {
                sb.append("\n");
                sb.append("申请验收：");
                sb.append(DateFormatUtils.formatDateTime(data.getTaskAcceptanceList().get(0).getCreatedDatetime()));
            }
            // The first record of the first acceptance entry supplies the rejection time, but only
            // when both lists are non-empty.
            if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList())) {
                if (CollectionUtils.isNotEmpty(data.getTaskAcceptanceList().get(0).getRecordList())) {
                    sb.append("\n");
                    sb.append("验收驳回：");
                    sb.append(DateFormatUtils.formatDateTime(data.getTaskAcceptanceList().get(0).getRecordList().get(0).getCreatedDatetime()));
                }
            }
        }
        tvDate.setText(sb.toString());

        // Clears the label when there is no delay, so an earlier value does not linger.
        if (data.getDelayDays() > 0) {
            tvDatePostpone.setText("延期" + data.getDelayDays() + "天");
        } else {
            tvDatePostpone.setText("");
        }

        // Each bind replaces the layout manager and the adapter with fresh ones, and nested
        // scrolling is turned off on the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ImageCaptionAdapter(data.getImageCaptionArr());
        recyclerView.setAdapter(adapter);

    }

    /**
     * Reads applyData, so it relies on bindData having run first.
     */
    @OnClick(R.id.ivLocal)
    public void click(View view) {
        if (view.getId() == R.id.ivLocal) {
            MapNavigator.navigate(this,
                    applyData.getProjectLatitude(), applyData.getProjectLongitude(), applyData.getProjectAddr());
        }
    }

    @Override
    public String getApplyContent() {
        return edtContent.getText().toString();
    }

    /**
     * The event carries taskId so subscribers can tell which task was submitted, and it is posted
     * before the screen finishes.
     */
    @Override
    public void onSubmitSuccess() {
        showMessage("提交成功");
        EventBusHelper.post(new TaskStartApplyEvent(taskId));
        finish();
    }

    @Override
    public boolean isFirstApply() {
        return firstApply;
    }
}
