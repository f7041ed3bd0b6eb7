/*
 * Wraps Baidu Map SDK calls in static helpers: placing icon markers on a BaiduMap, showing an info
 * window, fetching place-name suggestions, forward and reverse geocoding, measuring distance, and
 * building a map update that frames a set of points. Each search helper creates its own one-shot
 * SDK search object, registers an anonymous listener, fires the request and returns at once.
 * Results arrive later through that listener, which destroys the search object and hands the data
 * to a SuggestionCallback or GeoCallback. MarkerData bundles three parallel lists that the second
 * addMarkers overload reads at the same index.
 */
package com.ralbevel.app.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class MapHelper {

    /**
     * 添加覆盖物
     */
    public static void addMarkers(final BaiduMap map, final List<LatLng> lstLatLng, final Bundle lstInfo, final List<Integer> lstIcons) {
        // The loop count comes from lstLatLng alone, so lstIcons must hold at least as many
        // entries or get(i) throws IndexOutOfBoundsException; an empty position list adds nothing.
        int j = lstLatLng.size();
        for (int i = 0; i < j; i++) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(lstIcons.get(i));
            // Every marker in this overload gets the same Bundle instance as extra info, unlike
            // the MarkerData overload, which takes one Bundle per position.
            MarkerOptions options = new MarkerOptions()
                    .position(lstLatLng.get(i))
                    .extraInfo(lstInfo).icon(icon).zIndex(0).period(10)
                    .draggable(true);

            options.animateType(MarkerOptions.MarkerAnimateType.grow);
            map.addOverlay(options);
        }
    }

    /**
     * The drag listener is set on the whole map, not only on this marker, and its three handlers
     * are empty.
     */
    public static void addDraggableMarker(final BaiduMap map, final LatLng latlng, final Integer icon) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(icon);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latlng).icon(bitmapDescriptor).zIndex(0).period(10)
                .draggable(true);

        markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
        // The cast relies on addOverlay returning a Marker for MarkerOptions; the handle is used
        // only to set draggable again.
        Marker marker = (Marker) map.addOverlay(markerOptions);
        marker.setDraggable(true);
        map.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {

            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });
    }

    /**
     * Index i of each list describes the same marker; as a non-static inner class, an instance
     * needs an enclosing MapHelper instance.
     */
    public class MarkerData {
        List<LatLng> lstLatLng;
        List<Bundle> lstInfo;
        List<Integer> lstIcons;

        public List<LatLng> getPositions() {
            return lstLatLng;
        }

        public void setPositions(List<LatLng> lstLatLng) {
            this.lstLatLng = lstLatLng;
        }

        public List<Bundle> getExtraInfos() {
            return lstInfo;
        }

        public void setExtraInfos(List<Bundle> lstInfo) {
            this.lstInfo = lstInfo;
        }

        public List<Integer> getIcons() {
            return lstIcons;
        }

        public void setIcons(List<Integer> lstIcons) {
            this.lstIcons = lstIcons;
        }
    }

    /**
     * All three lists are read at index i, so the extra-info and icon lists must be at least as
     * long as the position list, and no getter may return null.
     */
    public static void addMarkers(final BaiduMap map, final MarkerData markerData) {
        int j = markerData.getPositions().size();
        for (int i = 0; i < j; i++) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(markerData.getIcons().get(i));
            MarkerOptions options = new MarkerOptions()
                    .position(markerData.getPositions().get(i))
                    .extraInfo(markerData.getExtraInfos().get(i)).icon(icon).zIndex(0).period(10)
                    .draggable(true);

            options.animateType(MarkerOptions.MarkerAnimateType.grow);
            map.addOverlay(options);
        }
    }

    /**
     * 显示弹出窗户
     */
    public static void showInfoWindow(View v, final BaiduMap map, final LatLng latLng,
                                      final int yOffset) {
        // The view is anchored at latLng and shifted vertically by yOffset.
        InfoWindow infoWindow = new InfoWindow(v, latLng, yOffset);
        map.showInfoWindow(infoWindow);
    }

    /**
     * The lookup is asynchronous, and results reach the caller only through callback. A null or
     * empty city is replaced by 中国 so the search is not limited to one city.
     */
    public static void fetchSuggestions(String city, String keyword, final SuggestionCallback callback) {
        SuggestionSearch suggestionSearch = SuggestionSearch.newInstance();

        // 创建Sug检索监听器
        OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
            public void onGetSuggestionResult(SuggestionResult res) {
                // 处理sug检索结果
                suggestionSearch.destroy();
                // The search object is already destroyed here, so each SuggestionSearch serves one
                // response; a null response or suggestion list means callback is never invoked,
                // not called with an empty list.
                if (res == null || res.getAllSuggestions() == null) {
                    // 未找到相关结果
                    return;
                }
                final List<SuggestionResult.SuggestionInfo> lstSuggestions = res.getAllSuggestions();
                callback.onSuggestions(lstSuggestions);
            }
        };

        // 设置Sug检索监听器
        suggestionSearch.setOnGetSuggestionResultListener(listener);
        // 发起检索请求
        suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(TextUtils.isEmpty(city) ? "中国" : city).keyword(keyword));
    }


    public interface SuggestionCallback {
        void onSuggestions(List<SuggestionResult.SuggestionInfo> lst);
    }

    /**
     * The address lookup for latLng is asynchronous, and each reverse-geocode response triggers
     * one GeoCallback method.
     */
    public static void reverseGeocode(final LatLng latLng, final GeoCallback callback) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    geoCoder.destroy();
                }
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result or any error code goes to onAddressResult with the queried point
                // and the fixed message 没有找到结果. On success, onAddressDetailResult receives the
                // formatted address and the city from the address detail. Both branches destroy
                // the GeoCoder after the callback.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    callback.onAddressResult(latLng, "没有找到结果");
                    geoCoder.destroy();
                } else {
                    callback.onAddressDetailResult(latLng, result.getAddress(), result.getAddressDetail().city);
                    geoCoder.destroy();
                }
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }


    /**
     * The free-text address is searched with city set to 全国, so the lookup is not restricted to
     * one city.
     */
    public static void geocode(String addr, final GeoCallback callback) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // The GeoCoder is destroyed before reporting. Failure gives onAddressResult a null
                // location and the no-result message; success passes result.getAddress() as both
                // the address and the city argument.
                geoCoder.destroy();
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    callback.onAddressResult(null, "没有找到结果");
                } else {
                    callback.onAddressDetailResult(result.getLocation(), result.getAddress(), result.getAddress());
                }
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    callback.onAddressResult(null, "没有找到结果");
                }
            }
        });
        geoCoder.geocode(new GeoCodeOption().city("全国").address(addr));
    }

    public interface GeoCallback {
        void onAddressResult(LatLng latLng, String address);

        void onAddressDetailResult(LatLng latLng, String address, String city);
    }


    /**
     * 距离计算
     */
    public static double distanceBetween(LatLng p1, LatLng p2) {
        return DistanceUtil.getDistance(p1, p2);
    }

    /**
     * Latitude comes before longitude for each LatLng, and the call delegates to the same
     * DistanceUtil path as the LatLng overload.
     */
    public static double distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        return DistanceUtil.getDistance(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
    }

    /**
     * Every point goes into one bounds builder, so the update fits a box containing them all; the
     * update is only built here, and applying it to a map is left to the caller.
     */
    public static MapStatusUpdate buildBoundsUpdate(List<LatLng> list) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : list) {
            builder.include(latLng);
        }
        return MapStatusUpdateFactory.newLatLngBounds(builder.build());
    }

}
