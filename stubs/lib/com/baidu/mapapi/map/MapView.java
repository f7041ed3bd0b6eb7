/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves and which is not
 * rebuilt (a map renderer): a plain view and objects that keep what they are given. Only the members
 * the project calls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty view that holds the map: nothing is drawn.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private final BaiduMapOptions options;

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        this.options = options;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
