/*
 * Lists the material orders of one order as a paged, pull-to-refresh list with four status tabs
 * and a count header. initExtra sets up the toolbar, the tab icon arrays and the refresh handler,
 * then calls presenter.start(). The header arrives through showSummary, and selectTab changes the
 * status filter and reloads from page 1. Tapping a row opens MaterialDetailActivity for that row's
 * matter id. Bus events for material, order or status changes each reload both the counts and the
 * list.
 */
package com.ralbevel.craftsman.module.material.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.base.ui.BaseListActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.eventbus.MaterialChangedEvent;
import com.ralbevel.craftsman.module.eventbus.OrderChangedEvent;
import com.ralbevel.craftsman.module.eventbus.StatusChangedEvent;
import com.ralbevel.craftsman.module.material.MaterialCountData;
import com.ralbevel.craftsman.module.material.detail.MaterialDetailActivity_Builder;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

import org.greenrobot.eventbus.Subscribe;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ProjectMateriTrackDetailActivity
        extends BaseListActivity<MaterialTrackPresenter, MaterialOrderAdapter, MateriOrderData>
        implements MaterialTrackContract.MaterialTrackView {

    @com.ybk.intent.inject.a.e_2
    Long orderId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView         recyclerView;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;

    @BindView(R.id.iv_un_send)
    ImageView    iv_un_send;
    @BindView(R.id.iv_un_sign_for)
    ImageView    iv_un_sign_for;
    @BindView(R.id.iv_complete)
    ImageView    iv_complete;
    @BindView(R.id.iv_all)
    ImageView    iv_all;

    @BindView(R.id.tv_un_send_count)
    TextView tv_un_send_count;
    @BindView(R.id.tv_un_sign_for_count)
    TextView tv_un_sign_for_count;
    @BindView(R.id.tv_complete_count)
    TextView tv_complete_count;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    private ImageView[] tabImageViews;
    private int[]       selectedTabIcons;
    private int[]       unselectedTabIcons;

    private MaterialCountData materialSummary;

    @com.ybk.intent.inject.a.e_2
    int index=0;

    @Override
    public void initExtra(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("物料跟踪");
        // Must run before any selectTab call, because updateTabSelection indexes the three arrays
        // filled here.
        loadNextPage();
        // The tab header stays hidden until the first showSummary makes it visible.
        layout_top.setVisibility(View.GONE);
        adapter.setOnItemClickListener(this::onItemClick);

        ptrDefaultFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Load-more is turned off while refreshing so the reload of page 1 is not mixed
                // with a next-page request, and requestPage is reset so paging restarts from 1
                // alongside a fresh count.
                adapter.setEnableLoadMore(false);
                requestPage = 1;
                presenter.loadCount(false);
                loadData(requestPage);
            }
        });
        presenter.start();

    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // i is the clicked row's position in the adapter's data list.
        MateriOrderData item = ((MaterialOrderAdapter) adapter).getData().get(i);

        MaterialDetailActivity_Builder.newBuilder(getContext())
                .matterId(item.getMatterId())
                .start();
    }

    @Override
    public void showSummary(MaterialCountData data) {
        materialSummary = data;
        // Replaces the fixed title set in initExtra with the summary's own title.
        toolbar.setTitle(data.getTitle());
        layout_top.setVisibility(View.VISIBLE);
        // Each count is shown in parentheses, e.g. an all-count of 12 reads (12).
        tv_all_count.setText("(" + data.getAllCount() + ")");
        tv_un_send_count.setText("(" + data.getUnSendCount() + ")");
        tv_un_sign_for_count.setText("(" + data.getUnSignForCount() + ")");
        tv_complete_count.setText("(" + data.getCompleteCount() + ")");

    }

    @Subscribe
    public void event(MaterialChangedEvent eventBus) {
        // All three subscribers act the same way: reload the counts, then reload the list.
        if (eventBus != null) {
            presenter.loadCount(false);
            reload();

        }
    }

    @Subscribe
    public void event(OrderChangedEvent eventBus) {
        if (eventBus != null) {
            presenter.loadCount(false);
            reload();

        }
    }

    @Subscribe
    public void event(StatusChangedEvent eventBus) {
        if (eventBus != null) {
            presenter.loadCount(false);
            reload();

        }
    }


    /**
     * Fills the three tab arrays in one matching order, iv_un_send at 0, iv_un_sign_for at 1,
     * iv_complete at 2 and iv_all at 3, which is the same numbering selectTab and click use.
     */
    public void loadNextPage() {
        //设置标签页图片
        tabImageViews = new ImageView[]{iv_un_send, iv_un_sign_for, iv_complete, iv_all};
        selectedTabIcons = new int[]{
                R.mipmap.ic_material_list_un_send_up,
                R.mipmap.ic_material_list_un_sign_for_up,
                R.mipmap.ic_material_list_complete_up,
                R.mipmap.ic_material_list_all_up
        };
        unselectedTabIcons = new int[]{
                R.mipmap.ic_material_list_un_send,
                R.mipmap.ic_material_list_un_sign_for,
                R.mipmap.ic_material_list_complete,
                R.mipmap.ic_material_list_all
        };


    }

    public void updateTabSelection(int position) {
        // Resets all four icons before highlighting one, so exactly one tab shows its selected
        // icon; position must be 0 to 3 or the array access throws.
        for (int i = 0; i < 4; i++) {
            tabImageViews[i].setImageResource(unselectedTabIcons[i]);
        }
        tabImageViews[position].setImageResource(selectedTabIcons[position]);
    }

    @Override
    public int getIndex() {
        return index;
    }

    private int currentTab = 0;

    @Override
    public void selectTab(int index) {
        // index must be 0 to 3, because updateTabSelection throws for any other value before the
        // status is set.
        currentTab = index;
        updateTabSelection(index);
        // status filter for the selected tab; null lists all orders
        switch (index) {
            case 0:
                presenter.setStatus(40L);
                break;
            case 1:
                presenter.setStatus(60L);
                break;
            case 2:
                presenter.setStatus(70L);
                break;
            case 3:
                presenter.setStatus(null);
                break;
            default:
                break;
        }
        // Paging restarts at page 1 for the new status before the list is requested again.
        requestPage = 1;
        resetList();
        presenter.loadList(requestPage);

    }

    @OnClick({R.id.layout_all, R.id.layout_complete, R.id.layout_un_send, R.id.layout_un_sign_for})
    public void click(View view) {
        // Tapping the tab already shown does nothing, so no duplicate reload happens; layout_all
        // maps to 3, layout_complete to 2, layout_un_send to 0 and layout_un_sign_for to 1.
        switch (view.getId()) {

            case R.id.layout_all:
                if (currentTab != 3) {
                    selectTab(3);
                }
                break;

            case R.id.layout_complete:
                if (currentTab != 2) {
                    selectTab(2);
                }
                break;

            case R.id.layout_un_send:
                if (currentTab != 0) {
                    selectTab(0);
                }
                break;

            case R.id.layout_un_sign_for:
                if (currentTab != 1) {
                    selectTab(1);
                }
                break;
        }
    }


    @Override
    public PtrDefaultFrameLayout getPtrLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int page) {
        // Only the page is passed; the status filter is whatever selectTab last gave the
        // presenter.
        presenter.loadList(page);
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
    public Long getOrderId() {
        // Null when the intent carried no orderId extra.
        return orderId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_materi_track_detail;
    }
}
