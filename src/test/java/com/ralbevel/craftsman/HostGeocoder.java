package com.ralbevel.craftsman;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's geocoder for tests: Robolectric's own answers per Geocoder instance, which code that
 * makes its own Geocoder (the Baidu location stand-in) can't be given. This one answers, for
 * every instance, the addresses a test placed at a point.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    private static final List<Address> addresses = new ArrayList<>();

    /** Places an address (its first line) at a point, as the host's geocoding service would know it. */
    public static void place(double latitude, double longitude, String line, String city) {
        Address address = new Address(Locale.CHINA);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, line);
        address.setLocality(city);
        addresses.add(address);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address a : addresses) {
            if (found.size() < maxResults && Math.abs(a.getLatitude() - latitude) < 1e-6 && Math.abs(a.getLongitude() - longitude) < 1e-6) {
                found.add(a);
            }
        }
        return found;
    }

    @Resetter
    public static void reset() {
        addresses.clear();
    }
}
