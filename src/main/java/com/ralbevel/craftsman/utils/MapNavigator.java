/*
 * Opens a destination in a map app. navigate uses the given coordinates when both are positive,
 * and otherwise geocodes the destination text through MapHelper first. openMapApp then prefers the
 * Baidu Map app. It falls back to Amap, with the coordinates converted by convertBdToGcj, and last
 * of all opens Baidu's web marker page in a browser.
 */
package com.ralbevel.craftsman.utils;

import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.ralbevel.app.map.MapHelper;
import com.ralbevel.craftsman.R;
import com.ralbevel.gjbaselib.mvp.BaseView;

public class MapNavigator {

    public static void navigate(BaseView view, double latitude, double longitude, final String destination) {
        // A zero or negative latitude or longitude, such as 0,0, sends the request through
        // geocoding instead.
        if (latitude > 0 && longitude > 0) {
            openMapApp(view, latitude, longitude, destination);
        } else {
            view.showLoading("正在加载...");
            MapHelper.geocode(destination, new MapHelper.GeoCallback() {
                @Override
                public void onAddressResult(LatLng latLng, String formattedAddress) {
                    // This callback only shows the address and hides loading; the map is opened
                    // only from onAddressDetailResult.
                    view.showMessage(formattedAddress);
                    view.hideLoading();
                }

                @Override
                public void onAddressDetailResult(LatLng latLng, String formattedAddress, String detailAddress) {
                    openMapApp(view, latLng.latitude, latLng.longitude, formattedAddress);
                    view.hideLoading();
                }
            });
        }
    }

    public static void openMapApp(BaseView view, double latitude, double longitude, String destination) {
        // Loading is shown here and hidden in finally. An exception from the package lookups or
        // startActivity therefore ends quietly, with the indicator removed.
        try {
            view.showLoading(view.getActivity().getResources().getString(R.string.loading));
            if (MapAppDetector.getInstance().isBaiduMapInstalled(view.getContext())) {
                // 在百度地图客户端中显示位置
                Intent intent = new Intent();
                // The Baidu and browser branches pass the coordinates as given; only the Amap
                // branch converts them.
                intent.setData(Uri.parse("baidumap://map/marker?" +
                        "location=" + latitude + "," + longitude +
                        "&content=" + Uri.encode(destination) +
                        "&traffic=on"));
                view.getActivity().startActivity(intent);
            } else if (MapAppDetector.getInstance().isAmapInstalled(view.getActivity())) {
                // 在高德地图客户端中显示位置
                LatLng glatLng = convertBdToGcj(latitude, longitude);
                Intent intent = new Intent();
                intent.setData(Uri.parse("androidamap://viewMap?" +
                        "sourceApplication=示例应用" +
                        "&lat=" + glatLng.latitude +
                        "&lon=" + glatLng.longitude + "&dev=0"));
                view.getActivity().startActivity(intent);
            } else {
                //使用浏览器打开百度地图
                Intent webIntent = new Intent();
                webIntent.setAction("android.intent.action.VIEW");
                webIntent.setData(Uri.parse("http://api.map.baidu.com/marker?location=" + latitude + "," + longitude +
                        "&content=" + Uri.encode(destination) +
                        "&output=html"));
                view.getActivity().startActivity(webIntent);
            }
        } catch (Exception e) {
        } finally {
            view.hideLoading();
        }
    }

    public static final double X_PI = 52.35987755982988;

    /**
     * Shifts the point by fixed offsets, turns it into a radius and an angle, nudges both by small
     * sine and cosine terms, and converts back. For example, an input of 0.006, 0.0065 gives x = y
     * = 0 and z = 0, and returns 0,0.
     */
    public static LatLng convertBdToGcj(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat , gg_lng);
    }

}
