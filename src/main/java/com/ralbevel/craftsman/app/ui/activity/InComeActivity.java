/*
 * Shows an income screen: a paged list below a header that holds amount texts, a bank-card link
 * and an empty-list image. BaseListActivity asks this class for the layout, refresh layout,
 * recycler view and layout manager, and calls loadData with a page number. Page 1 fetches the
 * income detail through the presenter, and later pages fetch list items. The presenter replies
 * through showInComeDetail, which attaches the header once, and through showListData, which hides
 * the empty-list image. headerView and its child views are shared by these callbacks and stay null
 * until the first detail arrives.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.InComeActivityAdapter;
import com.ralbevel.craftsman.app.di.activity.InComeActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.module.InComeModule;
import com.ralbevel.craftsman.app.mvp.contract.InComeContract;
import com.ralbevel.craftsman.app.mvp.entity.InComeActivityListData;
import com.ralbevel.craftsman.app.mvp.entity.InComeDetailData;
import com.ralbevel.craftsman.app.mvp.presenter.InComePresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

import java.util.List;

public class InComeActivity extends BaseListActivity<InComePresenter, InComeActivityAdapter, InComeActivityListData> implements InComeContract.ListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View headerView;
    private TextView tvTotalAmount;
    private TextView tvAmount;
    private TextView tvAmountUn;
    private ImageView ivNoListData;

    private LinearLayout contentLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_come;
    }

    /**
     * Injects dependencies through a component built from the app component and an InComeModule
     * that holds this activity as its view.
     */
    @Override
    public void bindData(AppComponent appComponent) {
        InComeActivityComponentImpl.builder()
                .appComponent(appComponent)
                .inComeModule(new InComeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("我的收入");
        presenter.onStart();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InComeOnceActivity_Builder.builder(InComeActivity.this).withTasksId(11111L).start();
            }
        });
    }

    /**
     * Inflates the header and looks up its children only on the first call. Later calls reuse the
     * cached views and only hide the empty-list image and set the three amount texts again.
     */
    public View createHeaderView(InComeDetailData data) {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.header_in_come, null);

            tvTotalAmount = headerView.findViewById(R.id.tvTotalAmount);
            tvAmount = headerView.findViewById(R.id.tvAmount);
            tvAmountUn = headerView.findViewById(R.id.tvAmountUn);

            ivNoListData = headerView.findViewById(R.id.ivNoListData);

            // Tapping the bank-card row in the header opens BankCardEditActivity.
            View layoutBankCard = headerView.findViewById(R.id.layoutBankCard);
            layoutBankCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(InComeActivity.this, BankCardEditActivity.class));
                }
            });
        }

        ivNoListData.setVisibility(View.GONE);

        tvTotalAmount.setText("XXXXXX.XX");
        tvAmountUn.setText("XXXXXX.XX");
        tvAmount.setText("XXXXXX.XX");
        return headerView;
    }

    @Override
    public PtrDefaultFrameLayout getRefreshLayout() {
        return ptrDefaultFrameLayout;
    }

    /**
     * Page 1 goes to the detail request, whose reply builds or refreshes the header, not to the
     * list request. Pages 2 and up go to loadIncomeActivities with their page number.
     */
    @Override
    public void loadData(int pageNum) {
        if (pageNum == 1) {
            presenter.loadIncomeDetail();
        } else {
            presenter.loadIncomeActivities(pageNum);
        }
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
    public View getVaryView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void showInComeDetail(InComeDetailData detailData) {
        // The header is added to the adapter only while headerView is still null, so repeated
        // refreshes update the one header instead of stacking copies.
        if(headerView != null){
            createHeaderView(detailData);
        } else {
            adapter.addHeaderView(createHeaderView(detailData));
        }

        // Ends the pull-to-refresh animation once the detail is shown.
        ptrDefaultFrameLayout.refreshComplete();
    }

    @Override
    public void showLoading() {
        // Empties the list and shows the empty-list image if the header exists. Before the first
        // detail arrives ivNoListData is null, so only the list is cleared.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if(ivNoListData != null){
            ivNoListData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Performs the same clearing as showLoading.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if(ivNoListData != null){
            ivNoListData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showListData(List<InComeActivityListData> list, int pageNum) {
        // Passes the page to the base implementation, then hides the empty-list image if the
        // header has been built.
        super.showListData(list, pageNum);

        if(ivNoListData != null){
            ivNoListData.setVisibility(View.GONE);
        }
    }
}
