/*
 * Shows a construction site on a Baidu map and can plan a public-transit route between the site
 * and the device's position. The site coordinates and address arrive as intent extras. initData
 * builds the map, drops the site marker and an address info window, and starts a location request
 * whose callback fills the current latitude, longitude and city fields. Tapping the route row in
 * the info window calls searchRoute, which reads those fields, so a route planned before the first
 * location fix uses 0.0 coordinates and a null city. The MapView is driven by the activity's
 * resume, pause and destroy calls.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.ralbevel.app.map.MapHelper;
import com.ralbevel.app.map.RouteOverlay;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.LocationHelper;

import com.ybk.intent.inject.annotation.Extra;
import java.util.ArrayList;
import java.util.List;

public class ConstructionMapActivity extends BaseActivity implements BaiduMap.OnMapClickListener {



    /**
     * Site latitude, filled from the endLatitude extra by
     * ConstructionMapActivity_Builder.bindExtras; it stays 0.0 when the extra is absent.
     */
    @Extra
    double endLatitude;
    @Extra
    double endLongitude;

    /**
     * Address text shown in the info window; it is null if the extra is missing.
     */
    @Extra
    String address;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * 地图 MapView
     */

    private MapView mapView;
    /**
     * Taken from mapView in initMap; every drawing, listener and info-window call goes through it,
     * so it is null until initMap runs.
     */
    private BaiduMap baiduMap;
    private BaiduMapOptions mapOptions;

    /**
     * 路线规划搜索
     */
    private RoutePlanSearch routePlanSearch;
    /**
     * 路径规划实体对象
     */
    private RouteLine routeLine = null;
    /**
     * 当前经纬度
     */
    private double currentLatitude;
    /**
     * Written by the location callback and read by searchRoute; both coordinates stay 0.0 until a
     * fix succeeds.
     */
    private double currentLongitude;

    /**
     * City from the same location fix, passed as the city of the transit search; it is null until
     * a fix arrives.
     */
    private String currentCity;


    @Override
    public int getLayoutId() {
        return R.layout.construction_map;
    }

    @Override
    public void bindData(Object appComponent) {
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbar.setTitle("施工地点");
        // initMap creates mapView and baiduMap, which onResume, onPause and onDestroy dereference.
        initMap();
        // The location result is only stored and nothing is redrawn, so these fields matter only
        // to searchRoute.
        LocationHelper.create(this).start(new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(BDLocation location) {
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();
                currentCity = location.getCity();
            }

            // A failed request leaves the previous values in place, initially 0.0 and null.
            @Override
            public void onFailure() {

            }
        });
    }


    public void initMap() {
        // The compass is turned off, and the view is built in code and placed inside the container
        // FrameLayout instead of being declared in the layout.
        mapOptions = new BaiduMapOptions().compassEnabled(false);

        mapView = new MapView(this, mapOptions);
        container.addView(mapView);
        /**
         * 地图 功能管理类
         */
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Map taps go to onMapClick, which hides the info window.
        baiduMap.setOnMapClickListener(this);

        // The marker is drawn first, then the info window, which is anchored at the same site
        // coordinates.
        drawDestination();
        showInfoWindow();
    }

    public void drawDestination() {
        LatLng targetLocation = new LatLng(endLatitude, endLongitude);
        // Adds the site marker with the ic_map_end icon; MapRouteOverlay uses the same icon for
        // the route start.
        MapHelper.addDraggableMarker(baiduMap, targetLocation, R.mipmap.ic_map_end);
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(targetLocation);
        // MapHelper builds the camera update from a one-element list that holds only the site.
        MapStatusUpdate mapStatusUpdate = MapHelper.buildBoundsUpdate(latLngList);
        baiduMap.setMapStatus(mapStatusUpdate);
    }

    @Override
    public View getVaryView() {
        return null;
    }

    public void showInfoWindow() {
        // Inflated without a parent because the view is handed to the map as an info window.
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.window_shop_map_info, null);
        TextView addressView = infoWindow.findViewById(R.id.tv_address);
        addressView.setText(address);

        LinearLayout layoutLine = infoWindow.findViewById(R.id.layout_line);
        // In this class, the route row of the info window is the only caller of searchRoute.
        layoutLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchRoute();
            }
        });
        LatLng targetLocation = new LatLng(endLatitude, endLongitude);
        MapHelper.showInfoWindow(infoWindow, baiduMap, targetLocation, -84);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls forwarded to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        baiduMap.setMyLocationEnabled(false);
        // A search object exists only after searchRoute has run, hence the null check.
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }
        super.onDestroy();
        mapView.onDestroy();
        mapView = null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map background closes the address window; only showInfoWindow opens it
        // again.
        baiduMap.hideInfoWindow();
    }

    /**
     * POI taps are not handled here and report false.
     */
    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }


    public void searchRoute() {
        // The start node is built from the site extras and the stop node from the last stored
        // location fix.
        LatLng start = new LatLng(endLatitude, endLongitude);
        LatLng end = new LatLng(currentLatitude, currentLongitude);
        PlanNode startPlanNode = PlanNode.withLocation(start);
        PlanNode stopPlanNode = PlanNode.withLocation(end);
// 声明 百度路径 查询 核心类
        if (routePlanSearch != null) {
            // Each tap replaces the previous search object and destroys the old one first.
            routePlanSearch.destroy();
        }
        routePlanSearch = RoutePlanSearch.newInstance();
// 设置 路径查询的 输入信息
        TransitRoutePlanOption o = new TransitRoutePlanOption().from(startPlanNode).city(currentCity).to(stopPlanNode);
// 开始 检索路径
        routePlanSearch.transitSearch(o);
// 设置 检索路径结果监听者 , 主要用于获取路径结果
        routePlanSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
                // A null result and any error other than NO_ERROR both show the same "not found"
                // toast.
                if (transitRouteResult != null) {
                    if (transitRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        Toast.makeText(ConstructionMapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
                    }
                    // An ambiguous address returns after the toast; other errors fall through but
                    // draw nothing because the NO_ERROR check below fails.
                    if (transitRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                        //起终点或途经点地址有岐义
                        return;
                    }
                    if (transitRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        // clear removes everything drawn earlier, so a new search replaces the
                        // previous route on the map.
                        routeLine = null;
                        baiduMap.clear();
                        // Only the first returned transit line is kept; it is stored in routeLine
                        // and also passed to the overlay.
                        routeLine = transitRouteResult.getRouteLines().get(0);
                        //声明 公交路径 覆盖物
                        RouteOverlay overlay = new MapRouteOverlay(baiduMap);
                        // The overlay becomes the marker click listener, so taps on its markers
                        // reach it.
                        baiduMap.setOnMarkerClickListener(overlay);
                        //设置路线数据源
                        overlay.setData((TransitRouteLine) transitRouteResult.getRouteLines().get(0));
                        //将所有覆盖物添加到地图上
                        overlay.addOverlays();
                        // Runs after addOverlays so the camera fits the drawn route.
                        overlay.zoomToOverlays();
                    }
                } else {
                    Toast.makeText(ConstructionMapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });

    }

    /**
     * When false, MapRouteOverlay returns null for both route-end icons.
     */
    private boolean showIcons = true;
    /**
     * 构造路线覆盖物
     * 注：（必须子类已经实现）
     * 1、getStartMarker()设置 RouteLine 起点图标
     * 2、getTerminalMarker() 设置 RouteLine 终点图标
     */
    private class MapRouteOverlay extends RouteOverlay {
        MapRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }
        @Override
        public BitmapDescriptor getStartMarker() {
            // The route start uses ic_map_end, the same icon that drawDestination draws for the
            // site.
            return showIcons ? BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_end) : null;
        }
        @Override
        public BitmapDescriptor getTerminalMarker() {
            // The route end uses ic_map.
            return showIcons ? BitmapDescriptorFactory.fromResource(R.mipmap.ic_map) : null;
        }
    }
}
