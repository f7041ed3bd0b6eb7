/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves and which is not
 * rebuilt (a map renderer): a plain view and objects that keep what they are given. Only the members
 * the project calls.
 */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
