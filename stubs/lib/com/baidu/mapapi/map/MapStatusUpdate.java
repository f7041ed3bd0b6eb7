/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves and which is not
 * rebuilt (a map renderer): a plain view and objects that keep what they are given. Only the members
 * the project calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {

    private final LatLngBounds bounds;

    MapStatusUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    /**
     * The status centred on the bounds.
     */
    MapStatus status() {
        return new MapStatus(new LatLng(
                (bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                (bounds.northeast.longitude + bounds.southwest.longitude) / 2));
    }
}
