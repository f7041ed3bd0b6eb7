/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves and which is not
 * rebuilt (a map renderer): a plain view and objects that keep what they are given. Only the members
 * the project calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    /** The centre of the map. */
    public final LatLng target;

    MapStatus(LatLng target) {
        this.target = target;
    }
}
