/*
 * Lists places from ProvincePresenter in a pull-to-refresh RecyclerView with load-more turned off.
 * Tapping a row opens Address2Activity through its generated builder, passing that row's id and
 * name as the province extras. That is where the next step of the address choice begins.
 */
package com.ralbevel.craftsman.module.user.address.province;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.base.ui.BaseListActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.user.address.city.Address2Activity_Builder;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class Address1Activity extends BaseListActivity<ProvincePresenter, ProvinceAdapter, Address1ActivityListData> implements Address1ActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void initExtra(Bundle savedInstanceState) {
        setupToolbar(toolbar);

        toolbar.setTitle("地址选择");

        //是否使用上拉加载
        setLoadMoreEnabled(false);

        // The list is expected to come back in one request. The row click listener is set after
        // start on the adapter the base class provides.
        presenter.start();

        //事件
        adapter.setOnItemClickListener((adapter, view, position) -> onProvinceSelected(adapter, view, position));
    }

    @Override
    public void loadData(int page) {
        // The page argument is ignored, so every load, including a refresh, asks the presenter for
        // the full list.
        presenter.getAddressData();
    }

    private void onProvinceSelected(BaseQuickAdapter adapter, View view, int position) {
        // Only the province id and name go forward. The next screen must receive them before it
        // can build its own request.
        Address2Activity_Builder.newBuilder(this)
                .setProvinceId(this.adapter.getData().get(position).getId())
                .setProvinceName(this.adapter.getData().get(position).getName())
                .start();
    }

    @Override
    public PtrDefaultFrameLayout getPtrLayout() {
        return ptrDefaultFrameLayout;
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
    public int getLayoutId() {
        return R.layout.activity_address1;
    }

}
