/*
 * Shows the detail of a task in progress and lets the worker sign in, sign out or apply for
 * acceptance. initData registers for EventBus events, asks the presenter for the detail and builds
 * the bottom bar of sign and apply buttons at once. The presenter later hands the result to
 * showTaskDetail, which stores it and fills the views and the image strip; the click handlers then
 * read that stored detail. The hadSignIn and hadSignOut flags come from launch extras and set the
 * look of the two sign buttons. Success events flip those flags, and an apply success event closes
 * the screen.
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
import android.view.ViewGroup;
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
import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;
import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.craftsman.app.dagger.ListModule;
import com.ralbevel.craftsman.app.di.activity.TaskDetailStatusComponentImpl;
import com.ralbevel.craftsman.app.eventbus.ApplySuccessEvent;
import com.ralbevel.craftsman.app.eventbus.SignInSuccessEvent;
import com.ralbevel.craftsman.app.eventbus.SignOutSuccessEvent;
import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.app.mvp.entity.UserReviewData;
import com.ralbevel.craftsman.app.ui.fragment.ImageShowFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ybk.intent.inject.annotation.Arg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * As TaskDetailContract.View2, the screen answers the contract's queries: getTaskId gives the
 * launch workId, and getStatus and getPage give fixed zeros.
 */
public class TaskDetailWorkingActivity extends BaseActivity<TaskDetailPresenter> implements TaskDetailContract.View2 {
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
    @BindView(R.id.now_pics)
    LinearLayout nowPics;
    @BindView(R.id.tvDiscribe)
    TextView tvDiscribe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * TaskDetailWorkingActivity_Builder.injectExtras fills this from the "workid" extra. It is
     * reported as the task id and passed on to ApplyActivity and SignOutActivity.
     */
    @Arg
    int workId;
    /**
     * Stays false unless the launch extra or a SignInSuccessEvent sets it, and the sign-out click
     * is refused while it is false.
     */
    @Arg
    boolean hadSignIn;
    @Arg
    boolean hadSignOut;
    /**
     * Null until showTaskDetail receives a non-null detail, and the apply click returns early
     * while it is still null.
     */
    TaskDetail taskDetail;
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    //底部签到
    TextView signInView, signOutView;
    /**
     * The building name followed by the take address, set only when the detail has both a project
     * and an order. Otherwise it stays null and is still passed as projectName to SignOutActivity.
     */
    private String mapAddress;
    /**
     * Paths shown in the horizontal strip, also serialized to JSON for the full-screen viewer.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_taskdetail;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Builds the component from the app component and a ListModule that wraps this activity,
        // then injects this activity's fields.
        TaskDetailStatusComponentImpl.builder()
                .appComponent(appComponent)
                .listModule(new ListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so the three @Subscribe methods receive events
        // only while the screen exists.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        toolbar.setTitle("任务详情");

        // The fetch reports back later through showTaskDetail, and the loading state is shown
        // until then.
        showLoading();
        presenter.fetchDetail();

        bottomMain.setVisibility(View.VISIBLE);
        // The bottom bar is built before any detail has arrived, which is why the apply handler
        // checks taskDetail for null.
        addBottomButtons();
    }

    /**
     * 初始化图片列表
     */
    private void initImageList() {
        PicGridAdapter picAdapter = new PicGridAdapter(imagePaths);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(picAdapter);
        // A tap opens ImageShowFragment full screen at the tapped index with the whole path list
        // as JSON. For example, tapping the second of three images passes position 1 and a
        // three-element array.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageShowFragment fragment = ImageShowFragment.newInstance(position, new Gson().toJson(imagePaths));
                fragment.setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fragment.show(getSupportFragmentManager(),
                        ImageShowFragment.class.getName());
            }
        });
    }

    /**
     * The bottom bar is inflated with a null parent, so explicit match-parent/wrap-content params
     * with a 15-pixel top margin are set before it is added to bottomMain.
     */
    private void addBottomButtons() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewIndex = inflater.inflate(R.layout.bottom_yes, null);
        TextView applyAcceptanceView = viewIndex.findViewById(R.id.tvApplyAcceptance);
        // The two sign views are kept in fields so the sign event handlers can restyle these same
        // views later.
        signInView = viewIndex.findViewById(R.id.tvSignIn);
        signOutView = viewIndex.findViewById(R.id.tvSignOut);
        updateSignButtons(signInView, signOutView);
        applyAcceptanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskDetail == null) {
                    return;
                }
                // Opens the acceptance request with the launch workId plus the content and project
                // ids of the loaded detail.
                ApplyActivity_Builder.newBuilder(TaskDetailWorkingActivity.this).setWorkId(workId)
                        .setContentId(taskDetail.getContent().getId())
                        .setProjectId(taskDetail.getProject().getId())
                        .start();
            }
        });
        params.setMargins(0, 15, 0, 0);
        viewIndex.setLayoutParams(params);
        bottomMain.addView(viewIndex);
    }

    /**
     * Marks the task as signed in and restyles only the sign-in button, the same way the first
     * half of updateSignButtons does: disabled, grey, and the done label.
     */
    @Subscribe
    public void onEvent(SignInSuccessEvent event) {
        if (event == null) {
            return;
        }

        hadSignIn = true;
        signInView.setEnabled(!hadSignIn);
        signInView.setTextColor(hadSignIn ? getResources().getColor(R.color._999999) : getResources().getColor(R.color._4caf50));
        signInView.setText(hadSignIn ? "已签到" : "签到");
    }

    /**
     * The sign-out counterpart: the flag becomes true and the sign-out button turns disabled and
     * grey and shows its done label.
     */
    @Subscribe
    public void event(SignOutSuccessEvent event) {
        if (event == null) {
            return;
        }
        hadSignOut = true;
        signOutView.setEnabled(!hadSignOut);
        signOutView.setTextColor(hadSignOut ? getResources().getColor(R.color._999999) : getResources().getColor(R.color._ff6b41));
        signOutView.setText(hadSignOut ? "已签退" : "签退");
    }

    /**
     * A successful acceptance request ends this screen.
     */
    @Subscribe
    public void event(ApplySuccessEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    /**
     * Each button is enabled only while its flag is false. It is green (sign-in) or orange
     * (sign-out) when active and grey with the done label once its flag is set. The sign-in click
     * only asks the presenter to locate; a later SignInSuccessEvent updates the state.
     */
    private void updateSignButtons(TextView signIn, TextView signOut) {
        signIn.setEnabled(!hadSignIn);
        signIn.setTextColor(hadSignIn ? getResources().getColor(R.color._999999) : getResources().getColor(R.color._4caf50));
        signIn.setText(hadSignIn ? "已签到" : "签到");

        signOut.setEnabled(!hadSignOut);
        signOut.setTextColor(hadSignOut ? getResources().getColor(R.color._999999) : getResources().getColor(R.color._ff6b41));
        signOut.setText(hadSignOut ? "已签退" : "签退");

        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.locate();
            }
        });

        signOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, when launched with hadSignIn false and no sign-in event received
                // yet, the click only shows the toast.
                if (!hadSignIn) {
                    showToast("你还没有签到哦~");
                    return;
                }
                // Opens sign-out with the task id and mapAddress as the project name.
                SignOutActivity_Builder.newBuilder(TaskDetailWorkingActivity.this).workId(workId)
                        .projectName(mapAddress)
                        .start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching views of a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getVaryView() {
        // The container frame is handed to the base class as the view whose content varies.
        return container;
    }

    @Override
    public int getTaskId() {
        return this.workId;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void showLoadEnd() {
    }

    @Override
    public int getPage() {
        return 0;
    }

    /**
     * Every branch reads taskDetail as stored by showTaskDetail. The three standard rows open
     * WebViewActivity on a page address ending in the content id. The feedback row passes the
     * whole detail as Gson JSON to ProjectMessageActivity.
     */
    @OnClick({R.id.construction_process, R.id.construction_standar, R.id.acceptance_standard
            , R.id.activity_pmassage, R.id.tvTaskMap})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.construction_process:
                WebViewActivity_Builder.builder(this).url("http://app.example/JRConstructionManagement/constructionProcessl?id="
                        + taskDetail.getContent().getId())
                        .start();
                break;
            case R.id.construction_standar:
                WebViewActivity_Builder.builder(this).url("http://app.example/JRConstructionManagement/constructionStandard?id="
                        + taskDetail.getContent().getId())
                        .start();
                break;
            case R.id.acceptance_standard:
                WebViewActivity_Builder.builder(this).url("http://app.example/JRConstructionManagement/acceptanceStandard?id="
                        + taskDetail.getContent().getId())
                        .start();
                break;
            case R.id.activity_pmassage:
                Gson gson = new Gson();
                String task = gson.toJson(taskDetail);
                ProjectMessageActivity_Builder.builder(this)
                        .withDetailJson(task)
                        .start();
                break;
            case R.id.tvTaskMap:
                // The map opens only when both project and order exist. It receives the project
                // coordinates and the same building-plus-address text as mapAddress.
                if (taskDetail.getProject() != null && taskDetail.getProject().getOrder() != null) {
                    ConstructionMapActivity_Builder.newBuilder(this)
                            .endLatitude(taskDetail.getProject().getLatitude())
                            .endLongitude(taskDetail.getProject().getLongitude())
                            .address(taskDetail.getProject().getOrder().getBuildingName() + taskDetail.getProject().getOrder().getTakeAddress())
                            .start();
                }
                break;
        }
    }

    @Override
    public void showTaskDetail(TaskDetail taskDetail) {
        // A null detail is ignored, which leaves any earlier detail and views as they were.
        if (taskDetail == null) {
            return;
        }
        this.taskDetail = taskDetail;
        if (taskDetail.getProject() != null && taskDetail.getProject().getOrder() != null) {
            //地图地址
            this.mapAddress = taskDetail.getProject().getOrder().getBuildingName() + taskDetail.getProject().getOrder().getTakeAddress();
        }
        //任务名称
        tvTaskName.setText(taskDetail.getContent().getName());
        tvWorkDescription.setText(taskDetail.getContent().getWorkDescription());
        // Formats the range as "begin ~ end" by formatting each date separately.
        tvTaskTime.setText(DateUtils.formatDate(taskDetail.getBeginDate()) + " ~ " + DateUtils.formatDate(taskDetail.getEndDate()));
        // Concatenates the amount and the unit text; for example, 120 and "/m²" give "120/m²".
        tvTaskPrice.setText(taskDetail.getMoney() + taskDetail.getContent().getChargeUnit());
        if (taskDetail.getProject() != null && taskDetail.getProject().getOrder() != null) {
            tvTaskMap.setText(taskDetail.getProject().getOrder().getBuildingName() + taskDetail.getProject().getOrder().getTakeAddress());
        }
        // The description block is hidden when the text is empty and shown with the text
        // otherwise.
        if (StringUtils.isEmpty(taskDetail.getDiscribe())) {
            llDiscribe.setVisibility(View.GONE);
        } else {
            llDiscribe.setVisibility(View.VISIBLE);
            tvDiscribe.setText(taskDetail.getDiscribe());
        }
        // A non-null but empty image list still shows the picture block, just with no entries;
        // only a null list hides it.
        if (taskDetail.getImages() != null) {
            nowPics.setVisibility(View.VISIBLE);
            for (int i = 0; i < taskDetail.getImages().size(); i++) {
                imagePaths.add(taskDetail.getImages().get(i).getImage().getPath());
            }
        } else {
            nowPics.setVisibility(View.GONE);
        }
        // Runs after the paths are collected, whether or not there were images.
        initImageList();
    }

    /**
     * 任务用户评价
     */
    @Override
    public void showUserReviews(List<UserReviewData> userReviewData) {

    }
}
