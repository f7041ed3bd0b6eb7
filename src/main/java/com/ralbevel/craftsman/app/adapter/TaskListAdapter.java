/*
 * Drives a multi-type task list. registerItemTypes maps five view types to four layouts, and
 * convert picks a binder by the row's view type. onChildClick turns taps on child views into a
 * screen launch, a sign-in request, a toast or a phone call. Every binder clears the name and
 * address text when the task's content or project order is missing, since rows are reused.
 * onChildClick only branches on ids that the binders register with addOnClickListener, so a new
 * button needs changes in both places.
 */
package com.ralbevel.craftsman.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.mvp.presenter.HomePresenter;
import com.ralbevel.craftsman.app.ui.activity.AgainApplyActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.ApplyActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.ReApplyAcceptanceActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.SignOutActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailNoBottomActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailUntreatedActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.TaskDetailWorkingActivity_Builder;
import com.ralbevel.craftsman.utils.AppSettingsOpener;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.gjbaselib.adapter.EndlessMultiItemAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class TaskListAdapter extends EndlessMultiItemAdapter<TaskListDataList, StyledViewHolder> {


    /**
     * The no-arg constructor lets Dagger build the adapter with an empty list. The presenter field
     * is filled afterwards by member injection.
     */
    @Inject
    public TaskListAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected void convert(StyledViewHolder viewHolder, TaskListDataList item) {
        convertByType(viewHolder, item);
    }

    /**
     * Branches on the view type the base adapter reports for this holder, which must match a type
     * added in registerItemTypes. A type outside 0 to 4 gets no data bound at all.
     */
    protected void convertByType(StyledViewHolder baseViewHolder, TaskListDataList dataList) {
        switch (baseViewHolder.getItemViewType()) {
            // Types 0 and 1 share the item_text layout and the same binder. They differ only in
            // onChildClick, where only type 1 opens a screen.
            case 0:
                bindTaskInfo(baseViewHolder, dataList);

                break;
            case 1:
                bindTaskInfo(baseViewHolder, dataList);

                break;
            // Type 2 rows carry the sign-in, sign-out, apply and detail targets.
            case 2:
                bindSignButtons(baseViewHolder, dataList);
                break;
            // Type 3 rows show the acceptance status and offer a call button that depends on work
            // progress.
            case 3:
                bindCallButtons(baseViewHolder, dataList);

                break;
            // Type 4 uses the item_apply layout, with a detail target and an apply-again target.
            case 4:
                //验收不通过
                bindRejectedTask(baseViewHolder, dataList);

                break;
        }
    }

    /**
     * Each type id here must equal a case in convertByType and onChildClick. The chosen layout
     * must contain every view id that the type's binder touches.
     */
    @Override
    public void registerItemTypes() {
        addItemType(0, R.layout.item_text);
        addItemType(1, R.layout.item_text);
        addItemType(2, R.layout.item_image);
        addItemType(3, R.layout.item_connect);
        addItemType(4, R.layout.item_apply);
    }

    /**
     * Filled by TaskListAdapterMembersInjector after construction, not by the constructor. The
     * sign-in click needs an adapter that went through that injection.
     */
    @Inject
    HomePresenter presenter;

    /**
     * Finds the tapped row by its position in the current data list, then switches on the row's
     * view type and the tapped view id. Combinations not listed do nothing, and that includes
     * every tap on a type 0 row.
     */
    public void onChildClick(View view, int position) {
        TaskListDataList dataList = getData().get(position);
        switch (getItemViewType(position)) {
            // On a type 1 row, tapping the task area opens the untreated-task detail for this work
            // id.
            case 1:
                switch (view.getId()) {
                    case R.id.layout_task:
                        TaskDetailUntreatedActivity_Builder.newBuilder(mContext)
                                .workId(dataList.getId())
                                .start();
                        break;
                }
                break;
            case 2:

                switch (view.getId()) {
                    // Passes the row's sign-in and sign-out flags along with the work id to the
                    // working-task detail.
                    case R.id.layout_task_detail:
                        //任务详情
                        TaskDetailWorkingActivity_Builder.newBuilder(mContext)
                                .setWorkId(dataList.getId())
                                .setHadSignIn(dataList.isHadSignIn())
                                .setHadSignOut(dataList.isHadSignOut())
                                .start();
                        break;
                    case R.id.tv_apply:
                        //申请验收
                        String address = null;
                        // The apply screen opens only when both project and content exist. The
                        // order may still be missing, and then the project name passed is null.
                        if (dataList.getProject() != null) {
                            if (dataList.getProject().getOrder() != null) {
                                // The building name and take address are joined with no separator,
                                // so "Block A" and "Room 5" give "Block ARoom 5".
                                address = dataList.getProject().getOrder().getBuildingName() + dataList.getProject().getOrder().getTakeAddress();
                            }
                            if (dataList.getContent() != null) {
                                ApplyActivity_Builder.newBuilder(mContext)
                                        .setProjectId(dataList.getProject().getId())
                                        .setProjectName(address)
                                        .setTaskName(dataList.getContent().getName())
                                        .setWorkId(dataList.getId())
                                        .setContentId(dataList.getContent().getId())
                                        .start();
                            }
                        }
                        break;
                    // Sign-in goes through the presenter only while the row is not yet signed in.
                    // Once the row's flag is set, later taps do nothing.
                    case R.id.tv_sign_in:
                        if (!dataList.isHadSignIn()) {
                            presenter.locateAndSignIn(dataList.getId());
                        }
                        break;
                    case R.id.tv_sign_out:
                        //签退
                        if (!dataList.isHadSignOut()) {
                            // Sign-out needs a prior sign-in. A signed-in row opens the sign-out
                            // screen, a row not signed in shows a toast, and an already signed-out
                            // row ignores the tap.
                            if (dataList.isHadSignIn()) {
                                // Starting from empty strings keeps the project name empty, not
                                // null, when the project or its order is missing.
                                String buildingName = "";
                                String takeAddress = "";
                                if (dataList.getProject() != null && dataList.getProject().getOrder() != null) {
                                    buildingName = dataList.getProject().getOrder().getBuildingName();
                                    takeAddress = dataList.getProject().getOrder().getTakeAddress();
                                }
                                SignOutActivity_Builder.newBuilder(mContext)
                                        .workId(dataList.getId())
                                        .projectName(buildingName + takeAddress)
                                        .start();
                            } else {
                                //请先签到
                                ToastUtils.show("你还没有签到哦~");
                            }
                        }
                        break;
                }
                break;
            case 3:

                switch (view.getId()) {
                    // The type 3 detail opens the screen without the bottom bar, keyed only by
                    // work id.
                    case R.id.layout_task_detail:
                        //任务详情
                        TaskDetailNoBottomActivity_Builder.newBuilder(mContext)
                                .setWorkId(dataList.getId())
                                .start();
                        break;
                    case R.id.tv_call:
                        //任务号码
                        if (dataList.getWorkProgress() == 42) {
                            // Progress 42 dials the pk number, in step with the label
                            // bindCallButtons shows for 42. Progress 4, 41 or any other value
                            // dials the sgy number.
                            AppSettingsOpener.dial(mContext, dataList.getPkMobile());
                        } else {
                            AppSettingsOpener.dial(mContext, dataList.getSgyMobile());
                        }
                        break;
                }
                break;
            case 4:
                //验收不通过
                switch (view.getId()) {
                    // On a type 4 row, the detail tap opens the re-apply acceptance screen, not a
                    // plain detail view.
                    case R.id.layout_task_detail:
                        //任务详情
                        ReApplyAcceptanceActivity_Builder.builder(mContext).withWorkId(dataList.getId()).start();
                        break;
                    case R.id.tv_apply_again:
                        //重新申请验收
                        String address = null;
                        // Uses the same project and content guard as the first apply but opens the
                        // apply-again screen. A missing order again passes a null project name.
                        if (dataList.getProject() != null) {
                            if (dataList.getProject().getOrder() != null) {
                                address = dataList.getProject().getOrder().getBuildingName() + dataList.getProject().getOrder().getTakeAddress();
                            }
                            if (dataList.getContent() != null) {
                                AgainApplyActivity_Builder.newBuilder(mContext)
                                        .setProjectId(dataList.getProject().getId())
                                        .setProjectName(address)
                                        .setTaskName(dataList.getContent().getName())
                                        .setWorkId(dataList.getId())
                                        .setContentId(dataList.getContent().getId())
                                        .start();
                            }
                        }
                        break;
                }
                break;
        }

    }

    /**
     * Fills the date range, address, task name, charge unit and price. It then registers
     * layout_task as the only tap target for types 0 and 1.
     */
    private void bindTaskInfo(BaseViewHolder baseViewHolder, TaskListDataList dataList) {
        // The two formatted dates are joined with a tilde, so begin X and end Y show as "X~Y".
        String time = DateUtils.formatDate(dataList.getBeginDate()) + "~" + DateUtils.formatDate(dataList.getEndDate());
        baseViewHolder.setText(R.id.tv_data, time);

        // Both parts of the address must come from the order, so the text is cleared when either
        // the project or its order is null.
        if (dataList.getProject() != null && dataList.getProject().getOrder() != null) {
            String address = dataList.getProject().getOrder().getBuildingName() + dataList.getProject().getOrder().getTakeAddress();
            baseViewHolder.setText(R.id.tv_address, address);
        } else {
            baseViewHolder.setText(R.id.tv_address, "");
        }

        if (dataList.getContent() != null) {
            baseViewHolder.setText(R.id.tv_task_name, dataList.getContent().getName())
                    .setText(R.id.tv_util, dataList.getContent().getChargeUnit());
        } else {
            baseViewHolder.setText(R.id.tv_task_name, "")
                    .setText(R.id.tv_util, "");
        }

        // Prefixing an empty string turns the money into a String, so the text overload of setText
        // is used and not one that takes an int resource id.
        baseViewHolder.setText(R.id.tv_price, "" + dataList.getMoney())
                .addOnClickListener(R.id.layout_task);
    }

    /**
     * Binds the name and address, then styles both sign buttons from the row's flags, so a reused
     * view never keeps another task's button state.
     */
    private void bindSignButtons(BaseViewHolder baseViewHolder, TaskListDataList dataList) {
        if (dataList.getContent() != null) {
            baseViewHolder.setText(R.id.tv_task_name, dataList.getContent().getName());
        } else {
            baseViewHolder.setText(R.id.tv_task_name, "");
        }

        if (dataList.getProject() != null && dataList.getProject().getOrder() != null) {
            String address = dataList.getProject().getOrder().getBuildingName() + dataList.getProject().getOrder().getTakeAddress();
            baseViewHolder.setText(R.id.tv_address, address);
        } else {
            baseViewHolder.setText(R.id.tv_address, "");
        }

        // A signed-in row gets the shape_btn_click_enable background and the done label. Otherwise
        // it gets the green background and the plain sign-in label.
        if (dataList.isHadSignIn()) {
            baseViewHolder.setBackgroundRes(R.id.tv_sign_in, R.drawable.shape_btn_click_enable)
                    .setText(R.id.tv_sign_in, "已签到");
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_sign_in, R.drawable.shape_green_bg_normal)
                    .setText(R.id.tv_sign_in, "签到");
        }

        // Sign-out follows the same pattern, with an orange background while the row is not yet
        // signed out.
        if (dataList.isHadSignOut()) {
            baseViewHolder.setBackgroundRes(R.id.tv_sign_out, R.drawable.shape_btn_click_enable)
                    .setText(R.id.tv_sign_out, "已签退");
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_sign_out, R.drawable.shape_orange_bg_normal)
                    .setText(R.id.tv_sign_out, "签退");
        }

        // All four ids are handled under type 2 in onChildClick.
        baseViewHolder.addOnClickListener(R.id.tv_sign_in)
                .addOnClickListener(R.id.tv_sign_out)
                .addOnClickListener(R.id.tv_apply)
                .addOnClickListener(R.id.layout_task_detail);
    }

    private void bindCallButtons(BaseViewHolder baseViewHolder, TaskListDataList dataList) {
        if (dataList.getContent() != null) {
            baseViewHolder.setText(R.id.tv_task_name, dataList.getContent().getName());
        } else {
            baseViewHolder.setText(R.id.tv_task_name, "");
        }

        if (dataList.getProject() != null && dataList.getProject().getOrder() != null) {
            String address = dataList.getProject().getOrder().getBuildingName() + dataList.getProject().getOrder().getTakeAddress();
            baseViewHolder.setText(R.id.tv_address, address);
        } else {
            baseViewHolder.setText(R.id.tv_address, "");
        }

        // Progress 4 or 41 shows the first pair of status and call texts, and 42 shows the second
        // pair. Other progress values set neither text.
        if (dataList.getWorkProgress() == 4 || dataList.getWorkProgress() == 41) {
            baseViewHolder.setText(R.id.tv_task_status, "等待施工经理验收")
                    .setText(R.id.tv_call, "联系施工经理");
        } else if (dataList.getWorkProgress() == 42) {
            baseViewHolder.setText(R.id.tv_task_status, "等待品质主管验收")
                    .setText(R.id.tv_call, "联系品质主管");
        }

        // Both ids are handled under type 3 in onChildClick.
        baseViewHolder.addOnClickListener(R.id.tv_call).addOnClickListener(R.id.layout_task_detail);
    }

    private void bindRejectedTask(BaseViewHolder baseViewHolder, TaskListDataList dataList) {
        // The status text is fixed for this layout, so it is set on every bind whatever the data.
        baseViewHolder.setText(R.id.tv_task_status, "验收不通过");
        if (dataList.getContent() != null) {
            baseViewHolder.setText(R.id.tv_task_name, dataList.getContent().getName());
        } else {
            baseViewHolder.setText(R.id.tv_task_name, "");
        }

        if (dataList.getProject() != null && dataList.getProject().getOrder() != null) {
            String address = dataList.getProject().getOrder().getBuildingName() + dataList.getProject().getOrder().getTakeAddress();
            baseViewHolder.setText(R.id.tv_address, address);
        } else {
            baseViewHolder.setText(R.id.tv_address, "");
        }

        // Both ids are handled under type 4 in onChildClick.
        baseViewHolder.addOnClickListener(R.id.layout_task_detail)
                .addOnClickListener(R.id.tv_apply_again);
    }
}
