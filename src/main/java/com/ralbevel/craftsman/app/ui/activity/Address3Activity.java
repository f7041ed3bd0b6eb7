/*
 * Last level of the address picker: lists entries under the city it was started with and, on a
 * tap, passes the full province, city and tapped-entry selection to the presenter's submit rather
 * than opening another screen. The four extras are copied from the starting intent by
 * Address3Activity_Builder, and getAddressId exposes the city id through the contract view
 * interface. As in the earlier levels, the base list activity calls loadData with an offset, which
 * goes to the presenter.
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
import com.ralbevel.craftsman.app.adapter.DistrictAdapter;
import com.ralbevel.craftsman.app.di.activity.Address3ActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.SettingsModule;
import com.ralbevel.craftsman.app.mvp.contract.Address3ListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address3ActivityListData;
import com.ralbevel.craftsman.app.mvp.presenter.AddressChoosePresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ybk.intent.inject.annotation.Extra;

/**
 * 地址列表
 */
public class Address3Activity extends BaseListActivity<AddressChoosePresenter, DistrictAdapter, Address3ActivityListData> implements Address3ListContract.ListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * These four fields are filled only from intent extras by Address3Activity_Builder.bindExtras;
     * any missing extra leaves its name null or its id 0.
     */
    @Extra
    String provinceName;
    @Extra
    long provinceId;
    @Extra
    String cityName;
    @Extra
    long cityId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_address3;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // This component builder uses the appComponent and settingsModule setters, unlike the
        // setAppComponent and setModule style of the two earlier levels.
        Address3ActivityComponentImpl.builder().appComponent(appComponent).settingsModule(new SettingsModule(this)).build().inject(this);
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

                // submit takes three ids first and then three names, each in province, city,
                // tapped-entry order; since the ids are all long and the names all String,
                // swapping two of them would still compile.
                presenter.submit(provinceId, cityId, ((DistrictAdapter) adapter).getData().get(position).getId(), provinceName, cityName, ((DistrictAdapter) adapter).getData().get(position).getName());
            }
        });

    }

    @Override
    public PtrDefaultFrameLayout getRefreshLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int offset) {
        // The offset is passed unchanged to the presenter's page load.
        presenter.loadPage(offset);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A fresh vertical linear manager is created on each call.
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
        return cityId;
    }
}
