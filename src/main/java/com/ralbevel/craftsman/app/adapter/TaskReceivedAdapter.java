/*
 * Lists the tasks of one project and turns each task's integer status into a colored label, one
 * action button and a row tap target. Status 10 confirms and then starts the task. Status 20 opens
 * the apply screen as a first application and -30 opens it as a repeat, while 30 and 100 hide the
 * button. Row taps open the apply-detail screen for 30, 100 and -30 and the task-detail screen for
 * 10 and 20.
 */
package com.ralbevel.craftsman.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.mvp.presenter.TaskStartPresenter;
import com.ralbevel.craftsman.app.ui.activity.TaskApplyDetailActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.TaskStartApplyActivity_Builder;
import com.ralbevel.craftsman.utils.AlertDialogUtils;
import com.ralbevel.customview.statusbutton.StatusSmallButton;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.List;

public class TaskReceivedAdapter extends BaseListAdapter<ProjectListData.TaskListData> {
    /**
     * Receives the start request, but only from the confirm callback of status 10 rows.
     */
    private TaskStartPresenter presenter;
    /**
     * The project that owns the rows, sent along with each start request.
     */
    private ProjectListData project;

    public TaskReceivedAdapter(TaskStartPresenter presenter, ProjectListData project, List<ProjectListData.TaskListData> data) {
        super(R.layout.item_task_received, data);
        this.presenter = presenter;
        this.project = project;
    }

    @Override
    protected void convert(StyledViewHolder viewHolder, ProjectListData.TaskListData item) {
        convertTask(viewHolder,item);
    }

    /**
     * Each bind sets a new row listener that captures this task, so a reused view always opens the
     * task it now shows.
     */
    protected void convertTask(StyledViewHolder holder, final ProjectListData.TaskListData task) {
        holder.setText(R.id.tvTaskName, task.getName());
        TextView tvTaskStatus = holder.getView(R.id.tvTaskStatus);
        StatusSmallButton btnStatus = holder.getView(R.id.btnStatus);
        // The status decides both the label color and the button. The label text itself comes from
        // getStatusName.
        bindStatus(task.getStatus(), tvTaskStatus, btnStatus,task);
        holder.getView(R.id.layoutParent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTaskClick(task);
            }
        });
    }

    /**
     * The button's listener is replaced for every status that shows the button, since the view may
     * come from a row with another status. The hidden statuses leave the old listener in place,
     * but a GONE view gets no taps.
     */
    public void bindStatus(int status, TextView tvTaskStatus, StatusSmallButton btnStatus, final ProjectListData.TaskListData task) {
        tvTaskStatus.setText(task.getStatusName());
        switch (status) {
            case 10://开始施工
                tvTaskStatus.setTextColor(getContext().getResources().getColor(R.color._666666));
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText("开始施工");
                btnStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // startTask runs only from the confirm callback, with this adapter's
                        // project and the captured task.
                        AlertDialogUtils.showConfirmDialog(getContext(), "确认开始施工吗？", "取消", "确定", new AlertDialogUtils.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                presenter.startTask(project,task);
                            }
                        });
                    }
                });
                break;
            case 20://申请验收
                tvTaskStatus.setTextColor(getContext().getResources().getColor(R.color._4caf50));
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText("申请验收");
                btnStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFirstApply true marks a first acceptance request. The -30 branch below
                        // passes false for a repeat.
                        TaskStartApplyActivity_Builder.builder(getContext())
                                .taskId(task.getId())
                                .isFirstApply(true)
                                .start();
                    }
                });
                break;
            case 30:
                tvTaskStatus.setTextColor(getContext().getResources().getColor(R.color._ff8b00));
                btnStatus.setVisibility(View.GONE);
                break;
            case 100:
                tvTaskStatus.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                btnStatus.setVisibility(View.GONE);
                break;
            case -30://重新申请验收
                tvTaskStatus.setTextColor(getContext().getResources().getColor(R.color._ff0000));
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText("重新申请验收");
                btnStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TaskStartApplyActivity_Builder.builder(getContext())
                                .taskId(task.getId())
                                .isFirstApply(false)
                                .start();
                    }
                });
                break;
            // An unknown status clears the label text set above and hides the button, so a status
            // of 40 shows an empty status.
            default:
                tvTaskStatus.setText("");
                btnStatus.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * A status without a case here makes the row tap do nothing.
     */
    public void onTaskClick(ProjectListData.TaskListData task) {
        switch (task.getStatus()) {
            case 100:
            case 30:
            case -30:
                TaskApplyDetailActivity_Builder.newBuilder(getContext())
                        .setTaskId(task.getId())
                        .start();
                break;
            case 10:
            case 20:
                TaskDetailActivity_Builder.builder(getContext())
                        .taskId(task.getId())
                        .start();
                break;
        }
    }
}
