/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry here serves and which
 * is not rebuilt: it hands on to the platform LocationManager and Geocoder. Only the members the
 * project calls.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
