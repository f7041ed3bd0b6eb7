/*
 * Shows an acceptance that was refused: its content, the acceptor's name (tap to call), the
 * refusal reason and any photos in a three-column grid that open full screen on tap. initData
 * registers with the default EventBus and asks presenter to load; the result arrives through
 * showAcceptance, and getAcceptanceId exposes workId through the contract. An ApplySuccessEvent
 * closes the screen, and onDestroy unregisters so the bus drops its reference.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.PicGridAdapter;
import com.ralbevel.craftsman.app.di.activity.ReApplyAcceptanceActivityComponentImpl;
import com.ralbevel.craftsman.app.di.module.AcceptanceModule;
import com.ralbevel.craftsman.app.eventbus.ApplySuccessEvent;
import com.ralbevel.craftsman.app.mvp.contract.AcceptanceContract;
import com.ralbevel.craftsman.app.mvp.presenter.AcceptancePresenter;
import com.ralbevel.craftsman.app.mvp.entity.Acceptance;
import com.ralbevel.craftsman.app.ui.fragment.ImageShowFragment;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.AppSettingsOpener;

import com.ybk.intent.inject.annotation.Extra;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ReApplyAcceptanceActivity extends BaseActivity<AcceptancePresenter> implements AcceptanceContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.constructors)
    TextView constructors;
    @BindView(R.id.acceptance)
    TextView acceptance;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.pictors)
    LinearLayout pictors;
    @BindView(R.id.now_text)
    TextView nowText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.backacceptance)
    TextView backacceptance;
    @BindView(R.id.detailmes)
    ImageView detailmes;

    /**
     * Holds the photo paths shown in the grid and sent, as JSON, to the full-screen viewer; the
     * grid adapter is built over this same list.
     */
    private List<String> imagePaths = new ArrayList<>();
    Bundle extras = new Bundle();
    /**
     * Filled from the Intent extra "workid" by ReApplyAcceptanceActivity_Builder; stays 0 when the
     * extra is absent.
     */
    @Extra
    int workId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acceptance;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ReApplyAcceptanceActivityComponentImpl.newBuilder().appComponent(appComponent).viewModule(new AcceptanceModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; EventBus rejects registering the same subscriber
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        setupToolbar(toolbar);
        toolbar.setTitle("验收不通过");
        presenter.loadAcceptance();
    }

    @Override
    public View getVaryView() {
        return llContent;
    }

    /**
     * Starts as an empty Acceptance so the re-apply click can read its ids before any data
     * arrives; showAcceptance replaces it.
     */
    Acceptance acceptanceData = new Acceptance();

    @Override
    public void showAcceptance(Acceptance data) {
        acceptanceData = data;
        if (data != null) {
            constructors.setText(data.getContent());
            acceptance.setText(data.getAcceptName());
            // The listener captures data itself, so each tap dials the mobile from the acceptance
            // that set it.
            acceptance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppSettingsOpener.callPhone(ReApplyAcceptanceActivity.this, data.getMobile());
                }
            });
            reason.setText(data.getRefuseReason());
            // A null image list hides the photo section and its label; a non-null list, even an
            // empty one, shows both.
            if (data.getImages() != null) {
                pictors.setVisibility(View.VISIBLE);
                nowText.setVisibility(View.VISIBLE);
                // Paths are appended in the order the server lists them, which is the order the
                // grid and the viewer index by.
                for (int i = 0; i < data.getImages().size(); i++) {
                    imagePaths.add(data.getImages().get(i).getPath());
                }
            } else {
                pictors.setVisibility(View.GONE);
                nowText.setVisibility(View.GONE);
            }
        }
        // Runs whether or not data is null, so the grid is set up in both cases.
        initImageList();

    }

    @Subscribe
    public void event(ApplySuccessEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initImageList() {
        PicGridAdapter picGridAdapter = new PicGridAdapter(imagePaths);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(picGridAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets the clicked position plus the whole path list as a JSON array;
                // for example position 1 with two paths is the index of the second path in that
                // array.
                ImageShowFragment fragment = ImageShowFragment.newInstance(position, new Gson().toJson(imagePaths));
                // A full-screen black theme without a title bar is applied before show so the
                // dialog covers the screen.
                fragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fragment.show(getSupportFragmentManager(), ImageShowFragment.class.getName());
            }
        });
    }

    @Override
    public int getAcceptanceId() {
        return workId;
    }

    @OnClick({R.id.backacceptance, R.id.llEvaluation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backacceptance:
                // Uses workId plus the content and project ids from the last loaded acceptance.
                AgainApplyActivity_Builder.newBuilder(this).setWorkId(workId).setContentId(acceptanceData.getContentId()).setProjectId(acceptanceData.getProjectId()).start();
                break;
            case R.id.llEvaluation:
                // Passes only workId on to the next screen.
                TaskDetailNoBottomActivity_Builder.newBuilder(this).setWorkId(workId).start();
                break;
        }
    }
}
