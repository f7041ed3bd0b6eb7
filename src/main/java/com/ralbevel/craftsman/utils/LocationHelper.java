/*
 * Gets a location fix through the Baidu location client for an Activity. create builds the helper,
 * which makes a LocationClient, registers its own LocationListener and applies fixed options
 * straight away. start asks for location permission. Only once it is granted does start store the
 * caller's callback and start the client. The listener then sorts each result by its location type
 * into onSuccess or onFailure, and stops the client after a success.
 */
package com.ralbevel.craftsman.utils;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {

    public interface LocationCallback {

        void onSuccess(BDLocation bdLocation);

        void onFailure();
    }

    public static final int REQUEST_CODE_LOCATION = 1010;

    private Activity activity;
    private LocationCallback callback;
    private LocationClient locationClient;
    public  LocationListener listener;
    /**
     * applyOptions reads this field and coordType. It runs in the constructor, so a later change
     * takes effect only when applyOptions is called again.
     */
    private LocationClientOption.LocationMode locationMode = LocationClientOption.LocationMode.Battery_Saving; // 定位模式
    private String coordType = "bd09ll";// 返回的定位结果坐标系

    private LocationHelper(Activity activity) {
        this.activity = activity;
        this.locationClient = new LocationClient(activity);
        this.listener = new LocationListener();
        this.locationClient.registerLocationListener(listener);
        applyOptions();
    }

    /**
     * 创建对象
     */
    public static LocationHelper create(Activity activity) {
        return new LocationHelper(activity);
    }

    /**
     * 定位事件
     */
    public class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Types 62 and 63 fail, any other type below 162 succeeds, and 162 or above fails. For
            // example, 61 calls onSuccess and then stop(), while 167 calls onFailure. Only a
            // success stops the client.
            switch (bdLocation.getLocType()) {
                case 62: {
                    callback.onFailure();
                    break;
                }
                case 63: {
                    callback.onFailure();
                    break;
                }
                default: {
                    // 162及以上的定位类型按失败处理
                    if (bdLocation.getLocType() < 162) {
                        callback.onSuccess(bdLocation);
                        stop();
                    } else {
                        callback.onFailure();
                    }
                    break;
                }
            }

        }
    }

    /**
     * 开始定位
     */
    public void start(LocationCallback callback) {
        if (this.activity != null) {
            PermissionUtils.requestLocationPermission(this.activity, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // The callback is stored only here, after permission is granted. If permission
                    // is refused, no callback is stored and the client is not started.
                    LocationHelper.this.callback = callback;
                    locationClient.start();
                }
            });
        }
    }

    public void stop() {
        this.locationClient.stop();
    }

    /**
     * 定位参数
     */
    public void applyOptions() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(locationMode);   // 设置定位模式
        option.setCoorType(coordType);          // 设置返回的定位结果坐标系
        option.setScanSpan(0);            // 设置发起定位请求的间隔
        option.setIsNeedAddress(true);          // 设置是否需要地址信息
        option.setIsNeedAltitude(true);         // 设置是否需要海拔数据
        // Request timeout in milliseconds, that is 10 seconds.
        option.setTimeOut(10000);
        option.setOpenGps(true);                // 设置是否使用gps
        locationClient.setLocOption(option);
    }

}
