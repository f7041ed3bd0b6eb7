/*
 * Second level of the address picker: lists entries under the province it was started with and, on
 * a tap, opens the third level carrying that province plus the tapped entry as the city. The
 * province id and name are copied from the starting intent by Address2Activity_Builder, and
 * getAddressId exposes the province id through the contract view interface. The base list activity
 * calls loadData with an offset, which is forwarded to the presenter.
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
import com.ralbevel.craftsman.app.adapter.CityAdapter;
import com.ralbevel.craftsman.app.di.activity.Address2ActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.ViewModule10;
import com.ralbevel.craftsman.app.mvp.contract.Address2ListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address2ActivityListData;
import com.ralbevel.craftsman.app.mvp.presenter.AddressListPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ybk.intent.inject.annotation.Extra;

/**
 * 地址列表
 */
public class Address2Activity extends BaseListActivity<AddressListPresenter, CityAdapter, Address2ActivityListData> implements Address2ListContract.ListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Both extras are filled only by Address2Activity_Builder.bindExtras; if the intent lacks
     * them, the name stays null and the id stays 0.
     */
    @Extra
    String provinceName;
    @Extra
    long provinceId;



    @Override
    public int getLayoutId() {
        return R.layout.activity_address2;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // The module gets this activity as its view; the injected presenter is what initView and
        // loadData call.
        Address2ActivityComponentImpl.builder().setAppComponent(appComponent).setModule(new ViewModule10(this)).build().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化Toolbar
        super.setupToolbar(toolbar);
        toolbar.setTitle("地址选择");
        // Load-more is off: the server sends the whole level at once, so the list fills through the
        // first-page call below and a pull to refresh.
        setLoadMoreEnabled(false);

        // 调用分页方法
        presenter.loadData();

        // RecyclerView点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The province received here is passed on unchanged, and the tapped row's id and
                // name become cityId and cityName, so Address3Activity ends up with all four
                // values.
                Address3Activity_Builder.newBuilder(Address2Activity.this).provinceId(provinceId).provinceName(provinceName).cityId(((CityAdapter) adapter).getData().get(position).getId()).cityName(((CityAdapter) adapter).getData().get(position).getName()).start();
            }
        });

    }

    @Override
    public PtrDefaultFrameLayout getRefreshLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int offset) {
        // The offset is forwarded as is to the presenter's address load.
        presenter.loadAddresses(offset);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new vertical linear manager is built per call.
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
    public long getAddressId() {
        return provinceId;
    }
}
