/*
 * Shows the first level of a three-step address picker as a refreshable list and, on a tap, opens
 * the second level with the tapped entry's id and name. The base list activity takes the
 * presenter, adapter and list data types as generic arguments and calls back here for the layout,
 * refresh layout, recycler view, layout manager and page loads. bindData builds the injection
 * component, and initView then relies on the injected presenter to start loading and on the
 * adapter to report taps.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.Address1Adapter;
import com.ralbevel.craftsman.app.di.activity.Address1ActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.module.AddressListModule;
import com.ralbevel.craftsman.app.mvp.contract.AddressListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address1ActivityListData;
import com.ralbevel.craftsman.app.mvp.presenter.Address1Presenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

/**
 * 地址列表
 */
public class Address1Activity extends BaseListActivity<Address1Presenter, Address1Adapter, Address1ActivityListData> implements AddressListContract.ListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address1;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // The module receives this activity as its view, and inject fills the presenter field that
        // initView calls.
        Address1ActivityComponentImpl.builder().setAppComponent(appComponent).setModule(new AddressListModule(this)).build().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化Toolbar
        super.setupToolbar(toolbar);
        toolbar.setTitle("地址选择");
        // Load-more is off: the server sends the whole level at once, so the list fills through the
        // first-page call below and a pull to refresh.
        setLoadMoreEnabled(false);

        // 获取Presenter，调用分页方法
        presenter.onStart();

        // RecyclerView点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The listener's adapter parameter shadows the field and is cast back to
                // Address1Adapter; position indexes its current data list, and the row's id and
                // name travel as extras that Address2Activity_Builder.bindExtras reads back.
                Address2Activity_Builder.newBuilder(Address1Activity.this).provinceId(((Address1Adapter) adapter).getData().get(position).getId()).provinceName(((Address1Adapter) adapter).getData().get(position).getName()).start();
            }
        });

    }

    @Override
    public PtrDefaultFrameLayout getRefreshLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int offset) {
        // The offset is forwarded unchanged; what page it selects is decided by the presenter.
        presenter.loadPage(offset);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new vertical linear manager is created on each call.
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
}
