/*
 * Shows the details of one task that is still waiting to be accepted or refused, and lets the user
 * do either. initData registers with EventBus, asks the presenter for the detail and adds a
 * refuse/accept button row. The presenter then calls back showTaskDetail, which fills the text
 * views and the picture strip and keeps the detail for the click handlers. Accepting goes through
 * a confirmation dialog to presenter.complete(); showLoadEnd posts an AcceptTaskEvent for workId
 * and closes the screen. Refusing opens the refuse screen, and any RejectTaskEvent received over
 * EventBus closes this one.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.PicGridAdapter;
import com.ralbevel.craftsman.app.di.activity.TaskDetailStatusComponentImpl;
import com.ralbevel.craftsman.app.dagger.ListModule;
import com.ralbevel.craftsman.app.eventbus.AcceptTaskEvent;
import com.ralbevel.craftsman.app.eventbus.RejectTaskEvent;
import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.app.mvp.entity.UserReviewData;
import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.craftsman.app.ui.fragment.ImageShowFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.AlertDialogUtils;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the View2 side of the task-detail contract: showTaskDetail, showUserReviews and
 * showLoadEnd are its callbacks, and getTaskId, getPage and getStatus return the values this view
 * supplies.
 */
public class TaskDetailUntreatedActivity extends BaseActivity<TaskDetailPresenter> implements TaskDetailContract.View2 {


    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_pmassage)
    LinearLayout lyFeedback;
    @BindView(R.id.line_divs)
    View lineDivs;
    @BindView(R.id.bottom_main)
    LinearLayout bottomMain;
    @BindView(R.id.construction_process)
    LinearLayout constructionProcess;
    @BindView(R.id.construction_standar)
    LinearLayout constructionStandar;
    @BindView(R.id.acceptance_standard)
    LinearLayout acceptanceStandard;
    @BindView(R.id.llH5Standard)
    LinearLayout llH5Standard;
    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvWorkDescription)
    TextView tvWorkDescription;
    @BindView(R.id.tvTaskTime)
    TextView tvTaskTime;
    @BindView(R.id.tvTaskPrice)
    TextView tvTaskPrice;
    @BindView(R.id.tvTaskMap)
    TextView tvTaskMap;
    @BindView(R.id.llDiscribe)
    LinearLayout llDiscribe;
    @BindView(R.id.tvDiscribe)
    TextView tvDiscribe;
    @BindView(R.id.now_pics)
    LinearLayout nowPics;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // 传过来的数据
    @Extra
    int workId;

    /**
     * Stays null until showTaskDetail receives a non-null detail. The click handlers ignore taps
     * while it is null.
     */
    TaskDetail taskDetail;
    Intent intent = new Intent();
    Bundle bundle = new Bundle();

    /**
     * Holds one path per task image, in the order the detail lists them. The same list backs the
     * picture adapter and is sent as JSON to the full-screen viewer, so a position means the same
     * image in both.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_taskdetail;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        TaskDetailStatusComponentImpl
                .builder()
                .appComponent(appComponent)
                .listModule(new ListModule(this))
                .build()
                .inject(this);
    }

    /**
     * The bottom buttons are added right away rather than after the detail arrives, so refusing
     * works before loading finishes because it only needs workId.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // finished activity.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        toolbar.setTitle("任务详情");

        showLoading();
        presenter.fetchDetail();
        bottomMain.setVisibility(View.VISIBLE);
        addBottomButtons();
    }

    /**
     * Builds a horizontal strip over imagePaths with nested scrolling turned off. Tapping item n
     * opens ImageShowFragment full screen at index n with the whole path list as JSON. For
     * example, tapping the second of three pictures passes position 1 and a three-element array.
     */
    private void initRecyclerView() {

        PicGridAdapter picGridAdapter = new PicGridAdapter(imagePaths);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(picGridAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageShowFragment imageShowFragment = ImageShowFragment.newInstance(position, new Gson().toJson(imagePaths));
                imageShowFragment.setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                imageShowFragment.show(getSupportFragmentManager(), ImageShowFragment.class.getName());
            }
        });
    }

    /**
     * 添加底部两个按钮
     */
    private void addBottomButtons() {
        // Full width and wrap height; the 15 px top margin set below separates the row from
        // whatever bottomMain already holds.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The layout is inflated with a null parent, so the root's own layout parameters are
        // dropped. That is why explicit LayoutParams are set before addView.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.bottom_no, null);
        TextView tvRefuse = view.findViewById(R.id.tvRefuse);
        TextView tvAccept = view.findViewById(R.id.tvAccept);

        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing only opens RefuseActivity with workId. This screen stays open until a
                // RejectTaskEvent arrives.
                RefuseActivity_Builder.builder(TaskDetailUntreatedActivity.this)
                        .setWorkId(workId)
                        .start();
            }
        });

        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting asks for confirmation first: cancelling does nothing, and confirming
                // calls presenter.complete().
                AlertDialogUtils.showDialog(TaskDetailUntreatedActivity.this,
                        "接受该任务？",
                        "接受该任务，表明你已同意安筑施工流程、施工标准和验收标准。",
                        "取消",
                        "接受",
                        new AlertDialogUtils.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                presenter.complete();
                            }
                        });
            }
        });
        layoutParams.setMargins(0, 15, 0, 0);
        view.setLayoutParams(layoutParams);
        bottomMain.addView(view);
    }

    /**
     * Closes on any non-null RejectTaskEvent; the event is not compared with this screen's workId.
     */
    @Subscribe
    public void event(RejectTaskEvent rejectTaskEvent) {
        if (rejectTaskEvent != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getVaryView() {
        return container;
    }

    /**
     * Ignores every tap until showTaskDetail has stored a detail. The three standard entries open
     * a web page whose id parameter is the content id, so content id 42 ends the address with
     * "?id=42". The project-message entry passes the whole detail as JSON.
     */
    @OnClick({R.id.acceptance_standard, R.id.activity_pmassage, R.id.construction_process, R.id.construction_standar, R.id.tvTaskMap})
    public void onClick(View view) {
        if (taskDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.acceptance_standard:
                WebViewActivity_Builder.builder(this)
                        .url("http://app.example/ConstructionManagement/acceptanceStandard?id=" + taskDetail.getContent().getId())
                        .start();
                break;
            case R.id.activity_pmassage:
                String json = new Gson().toJson(taskDetail);
                ProjectMessageActivity_Builder.builder(this)
                        .withDetailJson(json)
                        .start();
                break;
            case R.id.construction_process:
                WebViewActivity_Builder.builder(this)
                        .url("http://app.example/ConstructionManagement/constructionProcessl?id=" + taskDetail.getContent().getId())
                        .start();
                break;
            case R.id.construction_standar:
                WebViewActivity_Builder.builder(this)
                        .url("http://app.example/ConstructionManagement/constructionStandard?id=" + taskDetail.getContent().getId())
                        .start();
                break;
            case R.id.tvTaskMap:
                // The map needs both project and order. It receives the project coordinates as the
                // destination and the building name joined directly to the take address as its
                // address text.
                if (taskDetail.getProject() == null || taskDetail.getProject().getOrder() == null) {
                    return;
                }
                ConstructionMapActivity_Builder.newBuilder(this)
                        .endLatitude(taskDetail.getProject().getLatitude())
                        .endLongitude(taskDetail.getProject().getLongitude())
                        .address(taskDetail.getProject().getOrder().getBuildingName() + taskDetail.getProject().getOrder().getTakeAddress())
                        .start();
                break;
        }
    }

    /**
     * A null detail is ignored and leaves any earlier one in place; a non-null one must have
     * non-null content. The time reads as the formatted begin and end dates joined by " ~ ". The
     * price is the money followed directly by the charge unit, with no space between them.
     */
    @Override
    public void showTaskDetail(TaskDetail taskDetail) {
        if (taskDetail != null) {
            this.taskDetail = taskDetail;
            tvTaskName.setText(taskDetail.getContent().getName());
            tvWorkDescription.setText(taskDetail.getContent().getWorkDescription());
            tvTaskTime.setText(DateUtils.formatDate(taskDetail.getBeginDate()) + " ~ " + DateUtils.formatDate(taskDetail.getEndDate()));
            tvTaskPrice.setText(taskDetail.getMoney() + taskDetail.getContent().getChargeUnit());
            // Without both project and order, tvTaskMap keeps the text from the layout.
            if (taskDetail.getProject() != null && taskDetail.getProject().getOrder() != null) {
                tvTaskMap.setText(taskDetail.getProject().getOrder().getBuildingName() + taskDetail.getProject().getOrder().getTakeAddress());
            }
            // The description block is hidden when StringUtils.isEmpty reports the description
            // empty, and shown with its text otherwise.
            if (StringUtils.isEmpty(taskDetail.getDiscribe())) {
                llDiscribe.setVisibility(View.GONE);
            } else {
                llDiscribe.setVisibility(View.VISIBLE);
                tvDiscribe.setText(taskDetail.getDiscribe());
            }

            // A non-null image list shows the picture section, even when it is empty. Each entry
            // adds its image path to imagePaths, in list order.
            if (taskDetail.getImages() != null) {
                nowPics.setVisibility(View.VISIBLE);
                for (int i = 0; i < taskDetail.getImages().size(); i++) {
                    imagePaths.add(taskDetail.getImages().get(i).getImage().getPath());
                }
            } else {
                nowPics.setVisibility(View.GONE);
            }
            // Built only after imagePaths is filled, because both the adapter and the tap handler
            // read that list.
            initRecyclerView();
        }
    }

    @Override
    public void showUserReviews(List<UserReviewData> userReviews) {

    }

    /**
     * The value comes from the "workid" extra copied in by
     * TaskDetailUntreatedActivity_Builder.injectExtras, and is 0 when that extra is absent.
     */
    @Override
    public int getTaskId() {
        return workId;
    }

    @Override
    public int getPage() {
        return 0;
    }

    /**
     * The accept event carries this screen's workId and is posted before the screen finishes.
     */
    @Override
    public void showLoadEnd() {
        EventBus.getDefault().post(new AcceptTaskEvent(workId));
        finish();
    }

    @Override
    public int getStatus() {
        return 0;
    }
}
