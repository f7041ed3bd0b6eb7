/*
 * Collects an address, a shop, constructor ids and worker-type ids, then submits them through the
 * presenter. An address picked on the map arrives as a MapChooseEvent, which stores the location
 * fields, requests shops and resets every later choice. A shop is picked from a bottom sheet once
 * showPepeoList has filled shops, and the two id lists arrive through ChooseConstructerEvent and
 * ChooseWorkerTypesEvent. The getter overrides expose these fields to the presenter, and btn_next
 * calls submit. The constructor and worker-type pickers stay closed until shopId is nonzero.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.InputInfoActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.module.EditUserInfoModule;
import com.ralbevel.craftsman.app.eventbus.ChooseConstructerEvent;
import com.ralbevel.craftsman.app.eventbus.ChooseWorkerTypesEvent;
import com.ralbevel.craftsman.app.eventbus.MapChooseEvent;
import com.ralbevel.craftsman.app.mvp.contract.EditUserInfoContract;
import com.ralbevel.craftsman.app.mvp.entity.Pepeo;
import com.ralbevel.craftsman.app.mvp.presenter.ShopPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class InputInfoActivity extends BaseActivity<ShopPresenter> implements EditUserInfoContract.View2 {


    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    @BindView(R.id.tv_constructor)
    TextView tv_constructor;

    @BindView(R.id.tv_worker_type)
    TextView tv_worker_type;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //城市名称
    private String cityName;
    @BindView(R.id.tv_address)
    TextView tv_address;

    private String address;
    private double latitude;
    private double longitude;


    /**
     * 0 means no shop has been chosen; the constructor and worker-type rows check it, and getType
     * reports it.
     */
    private int shopId;

    /**
     * Replaced wholesale by the chooser events, so these fields end up holding whatever list the
     * event carried.
     */
    private ArrayList<Integer> constructerIds = new ArrayList<>();
    private ArrayList<Integer> workerTypeIds = new ArrayList<>();

    /**
     * Filled only by showPepeoList. While it is empty, tapping the shop row asks the presenter
     * again instead of opening the sheet.
     */
    private List<Pepeo> shops = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_input_info;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        InputInfoActivityComponentImpl.builder().appComponent(appComponent)
                .inputInfoModule(new EditUserInfoModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("信息填写");
        // Registering here lets the three @Subscribe methods below receive the map and chooser
        // results.
        EventBus.getDefault().register(this);

    }

    @Subscribe
    public void event(MapChooseEvent event) {
        if (event != null) {
            tv_address.setText(event.getAddress());
            address = event.getAddress();
            latitude = event.getLatitude();
            longitude = event.getLongitude();
            cityName = event.getCityName();
            // A new address makes the earlier choices stale, so shops are requested again, and the
            // shop, constructors and worker types are reset along with their labels.
            presenter.loadShops();
            shopId = 0;
            shops.clear();
            tv_shop_name.setText("");
            constructerIds.clear();
            tv_constructor.setText("");
            workerTypeIds.clear();
            tv_worker_type.setText("");
        }
    }

    @Subscribe
    public void event(ChooseConstructerEvent event) {
        if (event != null) {
            // The event's list is cast to ArrayList and used as is.
            constructerIds = (ArrayList<Integer>) event.getConstrcterIds();
            tv_constructor.setText(event.getNames());
        }
    }

    @Subscribe
    public void event(ChooseWorkerTypesEvent event) {
        if (event != null) {
            workerTypeIds = (ArrayList<Integer>) event.getConstrcterIds();
            tv_worker_type.setText(event.getNames());
        }
    }

    @OnClick({R.id.layout_address, R.id.layout_shop, R.id.layout_constructor, R.id.layout_worker_type, R.id.btn_next})
    public void onClick(View v) {
        // The address row opens the map. The shop row needs an address first, the constructor and
        // worker-type rows need a shop, and next submits.
        switch (v.getId()) {
            case R.id.layout_address:
                startActivity(new Intent(this, BaiDuMapActivity.class));
                break;

            case R.id.layout_shop:
                if (!TextUtils.isEmpty(address)) {
                    if (ListUtils.isEmpty(shops)) {
                        presenter.loadShops();
                    } else {
                        showShopDialog(shops);
                    }
                } else {
                    showToast("请选择地址");
                }
                break;

            case R.id.layout_constructor:
                if (shopId == 0) {
                    showToast("请先选择4s店");
                    return;
                }
                ChooseConstractionActivity_Builder.newBuilder(this)
                        .setShopId(shopId)
                        .setAlterIds(constructerIds)
                        .start();
                break;

            case R.id.layout_worker_type:
                if (shopId == 0) {
                    showToast("请先选择4s店");
                    return;
                }
                ChooseWorkTypeActivity_Builder.builder(this)
                        .alterIds(workerTypeIds)
                        .start();
                break;
            case R.id.btn_next:
                presenter.submit();
                break;
        }
    }

    /**
     * These overrides expose the chosen values under the contract's names: the shop id as getType,
     * worker-type ids as getHouseIds and constructor ids as getTagIds.
     */
    @Override
    public int getType() {
        return shopId;
    }

    @Override
    public List<Integer> getHouseIds() {
        return workerTypeIds;
    }

    @Override
    public List<Integer> getTagIds() {
        return constructerIds;
    }

    @Override
    public double getLatitude() {
        return longitude;
    }

    @Override
    public double getLongitude() {
        return latitude;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getCity() {
        return cityName;
    }

    @Override
    public void showPepeoList(List<Pepeo> entities) {
        // Replaces the cached shops without opening the sheet, so the user taps the shop row again
        // to pick one.
        shops.clear();
        shops.addAll(entities);
    }

    @Override
    public void showSaveSuccess() {
        // After a successful save, AuthenticationActivity is started.
        startActivity(new Intent(this, AuthenticationActivity.class));
    }


    /**
     * Builds a new sheet on each call, listing shops by name. Tapping a row closes the sheet,
     * stores that shop's id and name, and clears the constructor choice, while worker types are
     * kept.
     */
    public void showShopDialog(final List<Pepeo> shops) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_4s_list_bottom, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseListAdapter<Pepeo> styledAdapter = new BaseListAdapter<Pepeo>(R.layout.item_input_info_4s_name, shops) {
            @Override
            protected void convert(StyledViewHolder helper, Pepeo item) {
                helper.setText(R.id.tv_shop_name, item.getName());
            }
        };
        recyclerView.setAdapter(styledAdapter);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
                // position indexes the same shops list the adapter was given, so the tapped row
                // and the stored shop match.
                shopId = shops.get(position).getId();
                tv_shop_name.setText(shops.get(position).getName());
                constructerIds.clear();
                tv_constructor.setText("");

            }
        });
        dialog.show();
    }

    @Override
    public View getVaryView() {
        return null;
    }

}
