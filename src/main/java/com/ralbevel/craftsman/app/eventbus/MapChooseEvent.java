/*
 * Event whose address, coordinates and city name are all set once in the constructor and only read
 * back through getters.
 */
package com.ralbevel.craftsman.app.eventbus;

/**
 * Carries the address picked on the map, its coordinates and its city.
 */
public class MapChooseEvent {

    private String address;
    private double latitude;
    private double longitude;
    private String cityName;

    /**
     * Nothing is checked here, so a null address or city name is passed on unchanged.
     */
    public MapChooseEvent(String address, double latitude, double longitude, String cityName) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityName() {
        return cityName;
    }
}
