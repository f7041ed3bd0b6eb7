/*
 * Lets the user pick a residential address on a Baidu map. On start it takes a location fix, or
 * uses coordinates passed as extras, centres the map there and reverse-geocodes the point. Each
 * time panning stops, the new centre is geocoded and the address, coordinates and city are
 * replaced. A point chosen on the search screen arrives as MapSearchEvent and goes through the
 * same steps. Pressing choose either posts MapChooseEvent and closes, or with isAlter set sends
 * the address to the server first and posts only after success.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ralbevel.app.map.MapHelper;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.eventbus.MapChooseEvent;
import com.ralbevel.craftsman.app.eventbus.MapSearchEvent;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.LocationHelper;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.utils.NetworkUtils;
import com.ralbevel.gjbaselib.utils.DisposeUtils;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BaiDuMapActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Built in code by initMap and added to the container rather than taken from the layout, so
     * lifecycle calls are forwarded to it by hand below.
     */
    private MapView mapView;
    private BaiduMap baiduMap;

    /**
     * The coordinates that go out on choose; replaced by the starting location and by every
     * geocode result.
     */
    private double latitude;
    private double longitude;

    /**
     * When true, choose sends the address to the server before posting the result.
     */
    @Extra
    boolean isAlter;
    /**
     * Both zero means no coordinates were passed and the device fix is used; a caller passing
     * exactly 0 and 0 also gets the device fix.
     */
    @Extra
    double localLatitude;
    @Extra
    double localLongitude;


    /**
     * City text from the last geocode result; null until one arrives.
     */
    private String city;
    /**
     * The address sent on choose; choose is refused while it is null or empty.
     */
    private String addressText;

    private RSubscriber<BaseRes> submitSubscriber;
    /**
     * Counts the no-network toasts so at most two are shown while this activity lives.
     */
    private int addressErrorCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidumap;
    }

    @Override
    public void bindData(Object obj) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("选择居住地址");
        // Registered so MapSearchEvent from the search screen reaches event(); unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        //百度定位以后
        LocationHelper.create(this).start(new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(BDLocation bdLocation) {
                // With no passed coordinates, the fix supplies position and address. For example,
                // localLatitude 0 and localLongitude 0 take this branch. With passed coordinates
                // the fix's address is ignored, and addressText comes only from geocoding.
                if (localLatitude == 0 && localLongitude == 0) {
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                    addressText = bdLocation.getAddrStr();
                } else {
                    latitude = localLatitude;
                    longitude = localLongitude;
                }
                //中心点显示当前位置
                showLocation(latitude, longitude);
            }

            @Override
            public void onFailure() {

            }
        });
        //初始化地图
        initMap();
        //获取地图状态改变事件，通过逆地理编码将地图坐标转地址
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Clears the shown text as dragging starts so an old address is not shown for a
                // new centre; addressText keeps its old value until the next geocode returns.
                tv_address.setText("");
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The status target is the map's new centre.
                reverseGeocode(mapStatus.target);
            }
        });
    }

    public void initMap() {
        BaiduMapOptions options = new BaiduMapOptions()
                .compassEnabled(false);//不显示指南针
        mapView = new MapView(this, options);
        container.addView(mapView);
        baiduMap = mapView.getMap();
        // The map type is set only when the map was obtained; later calls also check for null.
        if (baiduMap != null)
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图
    }

    public void showLocation(double latitude, double longitude) {
        // The point is geocoded first, then the map is moved to a bounds update built from a
        // one-point list, which centres it on that point.
        LatLng latLng = new LatLng(latitude, longitude);
        reverseGeocode(latLng);

        List<LatLng> list = new ArrayList<>();
        list.add(latLng);
        if (baiduMap != null)
            baiduMap.setMapStatus(MapHelper.buildBoundsUpdate(list));
    }

    /**
     * 根据经纬度查地址信息
     *
     * @param latLng
     */
    private void reverseGeocode(LatLng latLng) {
        //网络不可用时最多提示两次
        if (!NetworkUtils.isConnected() && addressErrorCount <= 1) {
            // The check runs before the increment, so counts 0 and 1 each show a toast and from 2
            // on none do; the lookup below is still made while offline.
            addressErrorCount += 1;
            showToast("当前网络不顺畅");
        }
        MapHelper.reverseGeocode(latLng, new MapHelper.GeoCallback() {
            @Override
            public void onAddressDetailResult(LatLng latLng, String addressDetail, String locationDetail) {
                //展示逆地理编码结果
                tv_address.setText(addressDetail);
                // All four fields come from the same result, so choose sends an address with its
                // own coordinates and city.
                addressText = addressDetail;
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                city = locationDetail;
            }

            @Override
            public void onAddressResult(LatLng latLng, String address) {

            }
        });
    }

    @OnClick(R.id.tv_choose)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose:
                // An empty address blocks both the direct path and the server path.
                if (!TextUtils.isEmpty(addressText)) {
                    if (isAlter) {
                        submit();
                    } else {
                        // Arguments go as address, latitude, longitude, city; the screen closes
                        // straight after posting.
                        EventBus.getDefault().post(new MapChooseEvent(addressText, latitude, longitude, city));
                        finish();
                    }
                } else {
                    showToast("常住地址为空");
                }
                break;
        }
    }

    //地图搜索地址传递事件
    @Subscribe
    public void event(MapSearchEvent event) {
        if (event != null) {
            //根据经纬度转一个地址
            showLocation(event.getLatitude(), event.getLongitude());
        }
    }

    /**
     * 提交用户常驻地址
     */
    private void submit() {
        showProgress("正在提交，请稍等！");
        // The API call takes longitude before latitude, unlike the event, and passes the stored
        // user id and false.
        submitSubscriber = getAppComponent().getApiService().updateUserAddress(addressText, longitude, latitude
                , PreferenceStore.getUserInfoId(), false)
                .compose(Transformer.ioMain())
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        // The choice is posted and the screen closed only after the server reply
                        // arrives through onNext.
                        EventBus.getDefault().post(new MapChooseEvent(addressText, latitude, longitude, city));
                        finish();
                    }

                    @Override
                    public void _onTEmpty() {
                        // An empty reply or a network error shows a toast and keeps the screen
                        // open for a retry.
                        showToast("提交失败，请重试");
                    }

                    @Override
                    public void _onNetWorkError() {
                        showToast("提交失败，请重试");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The progress dialog shown at the start of submit is hidden both on error
                        // and on completion.
                        hideProgressDialog();
                    }

                    @Override
                    public void _onComplete() {
                        hideProgressDialog();
                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_search:
                // The search screen answers through MapSearchEvent, handled by event().
                startActivity(new Intent(this, SearchMapAddressActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        //关闭定位
        baiduMap.setMyLocationEnabled(false);
        super.onDestroy();
        mapView.onDestroy();
        mapView = null;
        // Hands the submit subscription to DisposeUtils; the field is still null if submit never
        // ran.
        DisposeUtils.getInstance().dispose(submitSubscriber);
        EventBus.getDefault().unregister(this);
    }


}
