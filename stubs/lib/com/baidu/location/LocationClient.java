/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry here serves and which
 * is not rebuilt: it hands on to the platform LocationManager and Geocoder. Only the members the
 * project calls.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each start() makes one fix: the newest last known location of the enabled providers, else the
 * first update from them, else (after the option's time-out, or without permission) a
 * TypeCriteriaException. The address comes from the platform Geocoder. Listeners hear on the main
 * thread. Coordinates are the platform's, not converted to Baidu's.
 */
public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean waiting;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (waiting) {
                deliver(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            if (waiting) {
                deliver(null);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        stop();
        waiting = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                locate();
            }
        });
    }

    public void stop() {
        waiting = false;
        handler.removeCallbacksAndMessages(null);
        locationManager().removeUpdates(updates);
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void locate() {
        if (!waiting) {
            return;
        }
        LocationManager manager = locationManager();
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                deliver(best);
                return;
            }
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper());
            }
            handler.postDelayed(timeOut, option.timeOut);
        } catch (SecurityException e) {
            deliver(null);
        }
    }

    private void deliver(Location location) {
        stop();
        BDLocation result = new BDLocation();
        if (location == null) {
            result.locType = BDLocation.TypeCriteriaException;
        } else {
            // Only the GPS and network types are ever set here; the Baidu SDK also reports other
            // results, such as offline or server-error types, that this stub never produces.
            result.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
            result.latitude = location.getLatitude();
            result.longitude = location.getLongitude();
            if (option.isNeedAddress) {
                fillAddress(result);
            }
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(result);
        }
    }

    private void fillAddress(BDLocation result) {
        List<Address> addresses;
        try {
            // The address comes from the platform Geocoder, not from Baidu's servers, so its
            // wording and parts can differ from what the SDK returns.
            addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(result.latitude, result.longitude, 1);
        } catch (IOException | IllegalArgumentException e) {
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Address address = addresses.get(0);
        result.city = address.getLocality();
        if (address.getMaxAddressLineIndex() >= 0) {
            result.addrStr = address.getAddressLine(0);
        } else {
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{address.getCountryName(), address.getAdminArea(), address.getLocality(),
                    address.getSubLocality(), address.getThoroughfare(), address.getFeatureName()}) {
                if (part != null) {
                    text.append(part);
                }
            }
            result.addrStr = text.length() == 0 ? null : text.toString();
        }
    }
}
