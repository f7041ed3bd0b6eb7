/*
 * Shows one work task without the bottom action bar. It loads the task through the presenter,
 * fills text fields and a picture strip, and opens related screens on tap. The task id arrives as
 * an intent extra in workId and is handed out through getTaskId. initData starts the load, and
 * showTaskDetail receives the result and stores it in taskDetail, which every click branch reads.
 * Image paths from the detail back a horizontal list, and tapping a picture shows all of them in a
 * full-screen dialog.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.ralbevel.craftsman.app.mvp.presenter.TaskDetailPresenter;
import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.app.mvp.entity.UserReviewData;
import com.ralbevel.craftsman.app.ui.fragment.ImageShowFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.DateUtils;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ybk.intent.inject.annotation.Extra;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailNoBottomActivity extends BaseActivity<TaskDetailPresenter> implements TaskDetailContract.View2 {

    /**
     * Filled from the "workid" extra by the builder's injectExtras. It stays 0 if that extra is
     * absent.
     */
    @Extra
    int workId;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_pmassage)
    LinearLayout lyFeedback;
    @BindView(R.id.line_divs)
    View lineDivs;
    @BindView(R.id.construction_process)
    LinearLayout constructionProcess;
    @BindView(R.id.construction_standar)
    LinearLayout constructionStandar;
    @BindView(R.id.acceptance_standard)
    LinearLayout acceptanceStandard;
    @BindView(R.id.llH5Standard)
    LinearLayout llH5Standard;
    @BindView(R.id.now_pics)
    LinearLayout nowPics;
    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvWorkDescription)
    TextView tvWorkDescription;

    /**
     * The last non-null detail passed to showTaskDetail. It is null until then, and each onClick
     * branch reads it.
     */
    TaskDetail taskDetail;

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

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Picture paths collected from the detail. They are passed to the strip's adapter and
     * serialized for the full-screen viewer.
     */
    private List<String> imagePaths = new ArrayList<>();
    @BindView(R.id.bottom_main)
    LinearLayout bottomMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taskdetail;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a ListModule wrapping this
        // activity, then injects into this activity.
        TaskDetailStatusComponentImpl.builder()
                .appComponent(appComponent)
                .listModule(new ListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("任务详情");

        // The loading state is shown before the request. The detail is displayed when
        // showTaskDetail is called with it.
        showLoading();
        presenter.fetchDetail();

        // This screen never shows the bottom bar, so it is hidden on every start.
        bottomMain.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {

        // A new adapter is built on each call, over the current imagePaths list.
        PicGridAdapter adapter = new PicGridAdapter(imagePaths);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which lays the pictures out in a
        // sideways strip.
        linearLayoutManager.setOrientation(0);

        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the strip does not take part in scrolling with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The viewer gets the tapped position and every path as a JSON array. For example,
                // tapping the second picture passes 1 along with the whole list.
                ImageShowFragment fragment = ImageShowFragment.newInstance(position, new Gson().toJson(imagePaths));
                // A full-screen black theme with no title bar makes the dialog fragment cover the
                // screen.
                fragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fragment.show(getSupportFragmentManager(),ImageShowFragment.class.getName());
            }
        });
    }


    @Override
    public View getVaryView() {
        return container;
    }


    @OnClick({R.id.activity_pmassage, R.id.construction_process, R.id.construction_standar, R.id.acceptance_standard, R.id.tvTaskMap})
    public void onClick(View view) {
        // All five bound views share this handler, and the view id chooses the action.
        switch (view.getId()) {
            case R.id.activity_pmassage:
                // The whole detail is serialized with Gson and handed over as a single JSON
                // string.
                String json = new Gson().toJson(taskDetail);
                ProjectMessageActivity_Builder.builder(this)
                        .withDetailJson(json)
                        .start();
                break;
            case R.id.construction_process:
                // Each of the three web pages receives the task content's id as its id query
                // parameter.
                WebViewActivity_Builder.builder(this).url("http://app.example/JRConstructionManagement/constructionProcessl?id=" + taskDetail.getContent().getId()).start();
                break;
            case R.id.construction_standar:
                WebViewActivity_Builder.builder(this).url("http://app.example/JRConstructionManagement/constructionStandard?id=" + taskDetail.getContent().getId()).start();
                break;
            case R.id.acceptance_standard:
                WebViewActivity_Builder.builder(this).url("http://app.example/JRConstructionManagement/acceptanceStandard?id=" + taskDetail.getContent().getId()).start();
                break;
            case R.id.tvTaskMap:
                // The map opens only when both the project and its order are present; otherwise
                // the tap does nothing. The address is the building name joined directly to the
                // take address.
                if (taskDetail.getProject()!=null&& taskDetail.getProject().getOrder()!=null){
                    ConstructionMapActivity_Builder.newBuilder(this)
                            .endLatitude(taskDetail.getProject().getLatitude())
                            .endLongitude(taskDetail.getProject().getLongitude())
                            .address(taskDetail.getProject().getOrder().getBuildingName()+taskDetail.getProject().getOrder().getTakeAddress())
                            .start();
                }
                break;
        }
    }

    @Override
    public void showTaskDetail(TaskDetail taskDetail) {
        // A null detail is ignored, which leaves the screen and taskDetail unchanged.
        if (taskDetail != null) {
            this.taskDetail = taskDetail;

            tvTaskName.setText(taskDetail.getContent().getName());
            tvWorkDescription.setText(taskDetail.getContent().getWorkDescription());
            // The time range is shown as two formatted dates joined by " ~ ".
            tvTaskTime.setText(DateUtils.formatDate(taskDetail.getBeginDate()) + " ~ " + DateUtils.formatDate(taskDetail.getEndDate()));
            // The money value and the charge unit are joined with no separator. For example, 120
            // and a unit of /m² show as 120/m².
            tvTaskPrice.setText(taskDetail.getMoney() + taskDetail.getContent().getChargeUnit());
            // The address line keeps its previous text when the project or its order is missing.
            if (taskDetail.getProject() != null && taskDetail.getProject().getOrder() != null) {
                tvTaskMap.setText(taskDetail.getProject().getOrder().getBuildingName()+taskDetail.getProject().getOrder().getTakeAddress());
            }

            // The description block is shown only when the description text is non-empty.
            if (StringUtils.isEmpty((CharSequence) taskDetail.getDiscribe())) {
                llDiscribe.setVisibility(View.GONE);
            } else {
                llDiscribe.setVisibility(View.VISIBLE);
                tvDiscribe.setText(taskDetail.getDiscribe());
            }
            // A non-null image list shows the picture block even if the list is empty. Each
            // entry's image path is appended in list order.
            if (taskDetail.getImages() != null) {
                nowPics.setVisibility(View.VISIBLE);
                for (int i = 0; i < taskDetail.getImages().size(); i++) {
                    imagePaths.add(taskDetail.getImages().get(i).getImage().getPath());
                }
            } else {
                nowPics.setVisibility(View.GONE);
            }
            // The strip is built after the paths are collected so the new adapter sees them. It
            // runs even without images, which gives an empty strip.
            setupRecyclerView();
        }
    }

    @Override
    public int getTaskId() {
        // Returns the task id taken from the intent extra.
        return workId;
    }

    @Override
    public int getStatus() {
        // Always returns 0.
        return 0;
    }

    @Override
    public int getPage() {
        return 0;
    }

    /**
     * Left empty, because this screen shows no paged list and no reviews.
     */
    @Override
    public void showLoadEnd() {

    }

    @Override
    public void showUserReviews(List<UserReviewData> data) {

    }
}
