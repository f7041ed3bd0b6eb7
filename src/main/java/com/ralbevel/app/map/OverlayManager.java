/*
 * Abstract base that turns a subclass's overlay options into overlays on a BaiduMap and keeps the
 * returned handles so they can later be removed or framed. addOverlays first clears whatever the
 * previous call added, then copies createOptions() into pendingOptions and adds each option to the
 * map, recording the result in overlays. removeOverlays removes each recorded overlay and empties
 * both lists. A null map makes addOverlays, removeOverlays and zoomToOverlays do nothing.
 */
package com.ralbevel.app.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理地图 overlay 的基类
 * <p>
 * 使用方法：
 * 1. 通过构造函数传入 BaiduMap 对象；
 * 2. 覆盖 createOptions 方法，返回所有 overlay 的 option；
 * 3. 调用 addOverlays() 批量添加所有 overlay；
 * 4. 通过实现 onMarkerClick 来响应 marker 的点击事件；
 * 5. 调用 removeOverlays() 来移除地图上的 overlay；
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    BaiduMap map = null;
    private List<OverlayOptions> pendingOptions = null;

    /**
     * Holds the overlays added by the last addOverlays call; removeOverlays and zoomToOverlays
     * walk this list.
     */
    public List<Overlay> overlays = null;

    public OverlayManager(BaiduMap map) {
        this.map = map;
        if (this.pendingOptions == null) {
            this.pendingOptions = new ArrayList<OverlayOptions>();
        }
        if (this.overlays == null) {
            this.overlays = new ArrayList<Overlay>();
        }
    }

    /**
     * 发出覆盖物
     */
    public final void addOverlays() {
        if (this.map == null) {
            return;
        }
        removeOverlays();

        // A null list from createOptions adds nothing, although the earlier overlays were still
        // removed just above.
        List<OverlayOptions> overlayOptions = createOptions();
        if (overlayOptions != null) {
            pendingOptions.addAll(overlayOptions);
        }

        for (OverlayOptions option : pendingOptions) {
            overlays.add(map.addOverlay(option));
        }
    }

    /**
     * 覆盖物集合.
     */
    public abstract List<OverlayOptions> createOptions();

    /**
     * 清除 overlay
     */
    public final void removeOverlays() {
        if (this.map == null) {
            return;
        }
        for (Overlay overlay : this.overlays) {
            overlay.remove();
        }
        this.pendingOptions.clear();
        this.overlays.clear();
    }

    /**
     * 将地图缩放至 marker 所占的地理范围
     */
    public void zoomToOverlays() {
        if (this.map == null || this.overlays.size() <= 0) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Only Marker positions widen the bounds, so overlays such as polylines do not affect the
        // zoom.
        for (Overlay overlay : this.overlays) {
            // 只按照 marker 的点来缩放
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
            }
        }
        this.map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

}
