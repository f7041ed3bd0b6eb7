/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry here serves and which
 * is not rebuilt: it hands on to the platform LocationManager and Geocoder. Only the members the
 * project calls.
 */
package com.baidu.location;

/**
 * The location settings. The platform's providers are used as they are: the mode, coordinate
 * type, scan span, altitude and GPS settings are taken but change nothing here.
 */
public class LocationClientOption {

    public enum LocationMode {
        Battery_Saving
    }

    boolean isNeedAddress;
    int timeOut = 10000;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setOpenGps(boolean openGps) {
    }
}
