/*
 * Shows one task's details together with its user reviews. initData asks the injected presenter
 * for both. The detail arrives in showTaskDetail, which fills the text views, collects image paths
 * into imageUrls and sets up a horizontal photo strip. Reviews arrive in showUserReviews, which
 * inflates one row per review with the inflater prepared by initInflater. The stored taskDetail is
 * needed for every click in onClick (standards pages, feedback screen and map), so taps before it
 * loads are ignored.
 */
package com.ralbevel.craftsman.app.ui.activity;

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
import com.ralbevel.craftsman.app.mvp.contract.TaskDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.app.mvp.entity.UserReviewData;
import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.craftsman.app.ui.fragment.ImageShowFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.widgets.RatingBar;
import com.ralbevel.gjbaselib.utils.ListUtils;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ybk.intent.inject.annotation.Extra;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情页面
 */
public class TaskDetailCompleteActivity extends BaseActivity<TaskDetailPresenter> implements TaskDetailContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvWorkDescription)
    TextView tvWorkDescription;

    @BindView(R.id.tvDiscribe)
    TextView tvDiscribe;

    @BindView(R.id.tvTaskTime)
    TextView tvTaskTime;
    @BindView(R.id.tvTaskPrice)
    TextView tvTaskPrice;

    @BindView(R.id.tvTaskMap)
    TextView tvTaskMap;




    @BindView(R.id.construction_standar)
    LinearLayout constructionStandar;

    @BindView(R.id.acceptance_standard)
    LinearLayout acceptanceStandard;

    @BindView(R.id.construction_process)
    LinearLayout constructionProcess;

    @BindView(R.id.llH5Standard)
    LinearLayout llH5Standard;

    @BindView(R.id.llDiscribe)
    LinearLayout llDiscribe;


    /**
     * The view whose tap opens ProjectMessageActivity with the task detail.
     */
    @BindView(R.id.activity_pmassage)
    LinearLayout lyFeedback;

    @BindView(R.id.bottom_main)
    LinearLayout bottomMain;

    @BindView(R.id.llAppraise)
    LinearLayout llAppraise;

    @BindView(R.id.line_divs)
    View lineDivs;

    @BindView(R.id.now_pics)
    LinearLayout nowPics;

    @BindView(R.id.container)
    FrameLayout container;

    //图片的URL路径集合
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Null until showTaskDetail receives a non-null detail; onClick returns early while it is
     * null.
     */
    private TaskDetail taskDetail;

    /**
     * Set by initInflater, which initData calls before requesting reviews, so showUserReviews
     * finds it ready.
     */
    private LayoutInflater inflater;

    @Extra
    int workId;

    @Extra
    int projectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taskdetail;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Injection must finish before initData, which calls presenter methods.
        TaskDetailStatusComponentImpl
                .builder()
                .appComponent(appComponent)
                .listModule(new ListModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setSupportActionBar(toolbar);
        toolbar.setTitle("任务详情");

        // Placed before the fetch calls so the inflater exists when the reviews come back.
        initInflater();
        showLoading();
        presenter.fetchDetail();
        presenter.fetchReviews();
        bottomMain.setVisibility(View.GONE);
    }


    /**
     * 初始化图片列表
     */
    private void initRecyclerView() {
        PicGridAdapter adapter = new PicGridAdapter(imageUrls);
        // Lays the images out in a single horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // With nested scrolling off, this list does not pass nested scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The viewer receives the tapped index and the whole list of URLs, serialized by
                // Gson into one JSON string.
                ImageShowFragment fragment = ImageShowFragment.newInstance(position, new Gson().toJson(imageUrls));
                // Style 0 is DialogFragment.STYLE_NORMAL; it is combined with a full-screen
                // platform theme that has no title bar.
                fragment.setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fragment.show(getSupportFragmentManager(), ImageShowFragment.class.getName());
            }
        });
    }

    /**
     * 初始化评价容器
     */

    private void initInflater() {

        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        llH5Standard.setVisibility(View.GONE);
    }

    @OnClick({R.id.construction_standar, R.id.acceptance_standard, R.id.construction_process, R.id.activity_pmassage, R.id.tvTaskMap})
    public void onClick(View view) {
        // Every clickable view here depends on the loaded detail, so taps before showTaskDetail
        // are ignored.
        if (taskDetail == null) {
            return;
        }
        switch (view.getId()) {

            case R.id.construction_standar:

                // Each of the three standards entries opens WebViewActivity on a page with the
                // task content's id added as the id query parameter.
                WebViewActivity_Builder
                        .builder(this)
                        .url("http://craftsman.example/ConstructionManagement/constructionStandard?id="+taskDetail.getContent().getId())
                        .start();

                break;
            case R.id.construction_process:
                WebViewActivity_Builder
                        .builder(this)
                        .url("http://craftsman.example/ConstructionManagement/constructionProcessl?id="+taskDetail.getContent().getId())
                        .start();
                break;
            case R.id.acceptance_standard:

                WebViewActivity_Builder
                        .builder(this)
                        .url("http://craftsman.example/ConstructionManagement/acceptanceStandard?id="+taskDetail.getContent().getId())
                        .start();
                break;

            case R.id.activity_pmassage:

                // The feedback screen receives the entire detail as a Gson JSON string, not just
                // an id.
                String taskDetailString = new Gson().toJson(taskDetail);

                ProjectMessageActivity_Builder.builder(this).withDetailJson(taskDetailString).start();
                break;
            case R.id.tvTaskMap:
                // Map navigation needs both the project and its order; if either is null the tap
                // does nothing.
                if(taskDetail.getProject()!=null){
                    if(taskDetail.getProject().getOrder()!=null){
                        // The destination label joins the building name and take address with no
                        // separator, the same text that showTaskDetail puts in tvTaskMap.
                        ConstructionMapActivity_Builder
                                .newBuilder(this)
                                .endLatitude(taskDetail.getProject().getLatitude())
                                .endLongitude(taskDetail.getProject().getLongitude())
                                .address(taskDetail.getProject().getOrder().getBuildingName()+taskDetail.getProject().getOrder().getTakeAddress())
                                .start();
                    }
                }
                break;
        }
    }

    @Override
    public void showTaskDetail(TaskDetail taskDetail) {

        // A null detail leaves the screen and the stored detail unchanged.
        if (taskDetail != null) {
            // From here on, getContent() must be non-null, because the name, work description and
            // price are all read from it without a check. The price is money followed directly by
            // the charge unit, so 200 with unit "m" shows "200m".
            this.taskDetail = taskDetail;
            //展示任务名称
            tvTaskName.setText(taskDetail.getContent().getName());

            tvWorkDescription.setText(taskDetail.getContent().getWorkDescription());
            //展示任务日期
            tvTaskTime.setText(DateUtils.formatDate(taskDetail.getBeginDate()) + " ~ " + DateUtils.formatDate(taskDetail.getEndDate()));
            //展示价格
            tvTaskPrice.setText(taskDetail.getMoney()+taskDetail.getContent().getChargeUnit());
            //展示地址


            if (taskDetail.getProject() != null && taskDetail.getProject().getOrder() != null) {
                // The address is written only when both the project and its order exist; otherwise
                // tvTaskMap keeps its earlier text.
                String taskmap = taskDetail.getProject().getOrder().getBuildingName() + taskDetail.getProject().getOrder().getTakeAddress();
                tvTaskMap.setText(taskmap);
            }

            //展示描述
            if (StringUtils.isEmpty((CharSequence) taskDetail.getDiscribe())) {
                // When StringUtils.isEmpty reports the description as empty, the whole description
                // row is hidden instead of showing a blank.
                llDiscribe.setVisibility(View.GONE);
            } else {
                llDiscribe.setVisibility(View.VISIBLE);
                tvDiscribe.setText(taskDetail.getDiscribe());
            }
            //展示图片
            if (taskDetail.getImages() != null) {
                // A non-null but empty image list still shows the photo section, with nothing
                // inside it.
                nowPics.setVisibility(View.VISIBLE);
                for (int i = 0; i < taskDetail.getImages().size(); i++) {
                    // Each element is cast to TaskDetail.Images, so the list must hold that type;
                    // only the image path is kept.
                    imageUrls.add(((TaskDetail.Images) taskDetail.getImages().get(i)).getImage().getPath());
                }
            } else {
                nowPics.setVisibility(View.GONE);
            }

            // The photo strip is set up even when getImages() returned null.
            initRecyclerView();
        }
    }


    @Override
    public int getTaskId() {
        return workId;
    }

    @Override
    public int getPage() {
        // Always 0; this screen does not request further pages.
        return 0;
    }


    @Override
    public void showLoadEnd() {


    }


    @Override
    public int getStatus() {
        // Reports the projectId extra through the contract's getStatus accessor.
        return projectId;
    }

    @Override
    public void showUserReviews(List<UserReviewData> list) {
        // Null or empty review lists hide the review section completely.
        if (ListUtils.isEmpty(list)) {
            llAppraise.setVisibility(View.GONE);
        } else {
            llAppraise.setVisibility(View.VISIBLE);
            // Existing rows are removed first, so a repeated call replaces the rows instead of
            // adding more.
            llAppraise.removeAllViews();

            for (int i = 0; i < list.size(); i++) {
                View view = inflater.inflate(R.layout.item_appraise, null);
                TextView evaluation_peo_ = view.findViewById(R.id.evaluation_peo_);
                RatingBar evaluation_ = view.findViewById(R.id.evaluation_);
                TextView evaluation_content_ = view.findViewById(R.id.evaluation_content_);
                evaluation_peo_.setText(list.get(i).getRoleName());
                evaluation_.setStar(list.get(i).getScore());
                // A review whose content is empty shows "无" in place of blank text.
                evaluation_content_.setText(StringUtils.isEmpty((CharSequence) list.get(i).getContent()) ? "无" : list.get(i).getContent());
                llAppraise.addView(view);
            }
        }
    }

    @Override
    public View getVaryView() {
        return container;
    }
}
