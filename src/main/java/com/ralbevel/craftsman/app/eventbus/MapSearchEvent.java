/*
 * Event holding a suggestion's name, its coordinates and its city, all fixed at construction.
 */
package com.ralbevel.craftsman.app.eventbus;

/**
 * Carries the search suggestion picked: its name, coordinates and city.
 */
public class MapSearchEvent {

    private String key;
    private double latitude;
    private double longitude;
    private String city;

    /**
     * Values are stored as given, with no checks, so null strings are kept.
     */
    public MapSearchEvent(String key, double latitude, double longitude, String city) {
        this.key = key;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
