/*
 * Shows a pull-to-refresh list of places, then reports the tapped row to DistrictPresenter. The
 * province and city ids and names that came in as intent extras are sent along with that row's id
 * and name in one selectDistrict call. The fields are filled by
 * Address3Activity_Builder.injectExtras and the views by Address3Activity_ViewBinding. Loading is
 * paged through the presenter, but load-more is switched off.
 */
package com.ralbevel.craftsman.module.user.address.district;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.base.ui.BaseListActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class Address3Activity extends BaseListActivity<DistrictPresenter, DistrictAdapter, Address3ActivityListData> implements Address3ActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by Address3Activity_Builder.injectExtras from the extra with the same key. It is
     * package-private so that class can assign it, and it keeps its default of 0 or null when the
     * extra is absent.
     */
    @com.ybk.intent.inject.a.e_2
    long provinceId;
    @com.ybk.intent.inject.a.e_2
    String provinceName;
    @com.ybk.intent.inject.a.e_2
    String cityName;
    @com.ybk.intent.inject.a.e_2
    long cityId;

    @Override
    public void initExtra(Bundle savedInstanceState) {
        setupToolbar(toolbar);

        toolbar.setTitle("地址选择");

        //是否使用上拉加载
        setLoadMoreEnabled(false);

        // Paging by scroll is off, so the list holds what the presenter returns for its load. The
        // click listener is added only after start, on the adapter the base class supplies.
        presenter.start();

        //事件
        adapter.setOnItemClickListener((adapter1, view, position) -> onDistrictSelected(adapter1, view, position));
    }

    /**
     * Reads the row from this.adapter, not from the listener's adapter argument. Each tap sends
     * the province and city received as extras plus the clicked row's id and name.
     */
    private void onDistrictSelected(BaseQuickAdapter adapter, View view, int position) {
        presenter.selectDistrict(provinceId, cityId, this.adapter.getData().get(position).getId(), provinceName, cityName, this.adapter.getData().get(position).getName());
    }

    @Override
    public PtrDefaultFrameLayout getPtrLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int page) {
        // Passes the page number through unchanged. The presenter decides what a page means.
        presenter.getAddressData(page);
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
    public long loadNextPage() {
        return cityId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address3;
    }
}
