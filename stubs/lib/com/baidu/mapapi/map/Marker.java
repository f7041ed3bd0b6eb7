/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves and which is not
 * rebuilt (a map renderer): a plain view and objects that keep what they are given. Only the members
 * the project calls.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final Bundle extraInfo;
    private boolean draggable;

    Marker(LatLng position, BitmapDescriptor icon, Bundle extraInfo, boolean draggable) {
        this.position = position;
        this.icon = icon;
        this.extraInfo = extraInfo;
        this.draggable = draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
