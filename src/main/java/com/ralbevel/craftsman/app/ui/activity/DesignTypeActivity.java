/*
 * Shows the knowledge articles of one category as a refreshable list that is loaded by page. The
 * category id and title come in as extras. bindData injects the presenter and adapter through
 * DesignDetailModule, and initView sets the toolbar title, a divider and the adapter, then starts
 * the presenter. loadData forwards a page number to presenter.loadDesignDetails, and getDesignId
 * exposes the category id through the contract. Tapping an article opens WebViewActivity with the
 * article's id appended to a fixed detail address.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.DesignDetailAdapter;
import com.ralbevel.craftsman.app.di.activity.DesignTypeActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.module.DesignDetailModule;
import com.ralbevel.craftsman.app.mvp.contract.DesignDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.DesignDetail;
import com.ralbevel.craftsman.app.mvp.presenter.DesignDetailPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.widgets.LineDecoration;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ybk.intent.inject.annotation.Extra;

public class DesignTypeActivity extends BaseListActivity<DesignDetailPresenter, DesignDetailAdapter, DesignDetail> implements DesignDetailContract.ListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    /**
     * Set from the typeId extra by DesignTypeActivity_Builder; it is 0 if the extra is missing.
     */
    @Extra
    int typeId;
    /**
     * Used as the toolbar title; it is null if the extra is missing.
     */
    @Extra
    String typeName;

    /**
     * Reuses DesignActivity's layout, which provides the toolbar, list and refresh ids bound here.
     */
    @Override
    public int getLayoutId() {
        // 加载 布局 通过 xml 解析出 View 实体
        return R.layout.activity_design;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        DesignTypeActivityComponentImpl.builder()
                .initialize(appComponent)
                .designTypeModule(new DesignDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbar.setTitle(typeName);
        recyclerView.addItemDecoration(
                new LineDecoration(
                        this,
                        1,
                        R.drawable.shape_line_gray
                )
        );

        // No layout manager is set in this method; getLayoutManager supplies one.
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the injected adapter field, not the listener's parameter, to read the
                // tapped article's id.
                WebViewActivity_Builder.builder(DesignTypeActivity.this)
                        .url("http://knowledge.example/decorationKnowledge/decorationDetail?id=" + ((DesignDetailAdapter) DesignTypeActivity.this.adapter).getData().get(position).getId())
                        .start();
            }
        });

        presenter.onStart();
    }

    @Override
    public void loadData(int page) {
        presenter.loadDesignDetails(page);
    }

    @Override
    public PtrDefaultFrameLayout getRefreshLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new LinearLayoutManager is created on each call.
        return new LinearLayoutManager(this);
    }

    @Override
    public View getVaryView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public int getDesignId() {
        return typeId;
    }
}
