/*
 * Shows one task's header details above its list of acceptance records, and reloads only by
 * pull-to-refresh. initExtra sets up the toolbar, turns off load-more and nested scrolling,
 * installs a refresh handler, then starts the presenter. The presenter reads the task id through
 * getTaskId and returns the result through showDetail, which fills the header views and replaces
 * the list data. loadData ignores its page argument and asks the presenter to reload everything,
 * so every refresh rebuilds the whole screen. taskApplyDetail keeps the last result for the map
 * button.
 */
package com.ralbevel.craftsman.module.task.detail.applyHistoryList;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.base.ui.BaseListActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.task.detail.TaskApplyDetailData;
import com.ralbevel.craftsman.utils.DateFormatUtils;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.craftsman.utils.MapNavigator;
import com.ralbevel.craftsman.utils.TextJoiner;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.ybk.intent.inject.annotation.Extra;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskApplyHistoryListActivity extends BaseListActivity<TaskApplyHistoryListPresenter, TaskApplyHistoryListAdapter, TaskApplyDetailData.TaskApplyHistoryListData>
        implements TaskApplyHistoryListContract.TaskApplyHistoryListView {
    /**
     * Last detail passed to showDetail. It is null until the first load finishes, and click reads
     * it for coordinates and address.
     */
    private TaskApplyDetailData taskApplyDetail;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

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
     * TaskApplyHistoryListActivity_Builder.injectExtras copies the intent's "taskId" extra here;
     * if the extra is absent the field stays 0.
     */
    @Extra
    long taskId;

    @Override
    public void initExtra(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("验收历史");
        // There is no paging: showDetail gives the adapter the whole acceptance list at once.
        setLoadMoreEnabled(false);
        // The RecyclerView sits inside nestedScrollView, so the outer scroll view does the
        // scrolling for the header and list together.
        recyclerView.setNestedScrollingEnabled(false);
        getPtrLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Load-more stays off and the page counter goes back to 1, although loadData
                // reloads the same way whatever page it is given.
                adapter.setEnableLoadMore(false);
                requestPage = 1;
                loadData(1);
            }

            // Pull-to-refresh only when both the list and the surrounding scroll view are at the top
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, getRecyclerView(), header)&&
                super.checkCanDoRefresh(frame, nestedScrollView, header);

            }
        });
        // The presenter reads taskId through getTaskId during loading, so the extra must already
        // be in the field by this point.
        presenter.start();

    }

    @Override
    public PtrDefaultFrameLayout getPtrLayout(){
        return ptrDefaultFrameLayout;
    }
    @Override
    public void loadData(int page) {
        // The page is ignored: the presenter fetches the full detail again, and showDetail
        // replaces all list data.
        presenter.reload();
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
    public View getContentView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public long getTaskId() {
        return taskId;
    }

    @Override
    public void showDetail(TaskApplyDetailData taskApplyDetail) {
        // Stops the pull-to-refresh indicator that onRefreshBegin started.
        ptrDefaultFrameLayout.refreshComplete();
        this.taskApplyDetail = taskApplyDetail;
        GlideImageLoader
                .with(this)
                .load(ImageUrlUtils.getFullUrl(taskApplyDetail.getImgUrl()))
                .into(icTaskIcon);

        // The title is the package name, a hyphen, then the task name.
        tvTaskName.setText(TextJoiner
                .create()
                .append(taskApplyDetail.getProjectPackageName())
                .append("-")
                .append(taskApplyDetail.getName())
                .join());
        // Statuses -30 and 100 hide the text label and show the ic_nopass or ic_pass image
        // instead. Status 30 shows the status name in _ff8b00 and hides the image. Any other
        // status leaves both views as an earlier call or the layout set them.
        switch (taskApplyDetail.getStatus()) {
            case -30:
                // INVISIBLE rather than GONE keeps the label's space, so the header layout does
                // not shift when the image takes its place.
                tvTaskStatus.setVisibility(View.INVISIBLE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ic_nopass);
                break;
            case 100:
                tvTaskStatus.setVisibility(View.INVISIBLE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ic_pass);
                break;
            case 30:
                tvTaskStatus.setText(taskApplyDetail.getStatusName());
                tvTaskStatus.setTextColor(getResources().getColor(R.color._ff8b00));
                tvTaskStatus.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.INVISIBLE);
                break;
        }
        // The address goes on the first line and the project name on the second.
        tvAddress.setText(new StringBuilder()
                .append(taskApplyDetail.getProjectAddr())
                .append("\n")
                .append(taskApplyDetail.getProjectName()));
        tvDate.setText("计划工期：" + DateFormatUtils
                .formatDate(taskApplyDetail.getStartTime()) + "~" + DateFormatUtils.formatDate(taskApplyDetail.getEndTime()));
        // A delay shows only when it is positive. Zero or less clears the text, so a value from an
        // earlier load does not stay on screen.
        if (taskApplyDetail.getDelayDays() > 0) {
            tvDatePostpone.setText("延期" + taskApplyDetail.getDelayDays() + "天");
        } else {
            tvDatePostpone.setText("");
        }
        // Replaces the whole list with the task's acceptance records, in line with the no-paging
        // setup.
        adapter.setNewData(taskApplyDetail.getTaskAcceptanceList());

    }

    @OnClick(R.id.ivLocal)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivLocal:
                // Uses the coordinates and address stored by the last showDetail call.
                MapNavigator.navigate(this, taskApplyDetail.getProjectLatitude(), taskApplyDetail.getProjectLongitude(), taskApplyDetail.getProjectAddr());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_apply_history_list;
    }
}
