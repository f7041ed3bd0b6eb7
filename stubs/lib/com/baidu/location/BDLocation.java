/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry here serves and which
 * is not rebuilt: it hands on to the platform LocationManager and Geocoder. Only the members the
 * project calls.
 */
package com.baidu.location;

/**
 * A location fix, or a failure told by its type.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    /** No location could be had. */
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    String addrStr;
    String city;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The address of the fix, or null when it is not known.
     */
    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }
}
