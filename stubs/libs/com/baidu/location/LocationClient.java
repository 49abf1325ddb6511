/*
 * Stand-in for the Baidu location SDK (a remote positioning service, not served here): while
 * started, each fix of the device's GPS provider (Android's LocationManager) reaches the
 * registered listeners on the main thread; with that provider off, a TypeCriteriaException
 * result does.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager locationManager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener deviceListener = this::onDeviceLocation;
    private boolean started;

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("MissingPermission")
    public void start() {
        if (!started) {
            started = true;
            // Only Android's GPS provider is asked, with no minimum time or distance. The SDK also
            // positions by network and takes its scan interval and coordinate type from a
            // LocationClientOption, which this stub has no way to set.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, deviceListener, Looper.getMainLooper());
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                new Handler(Looper.getMainLooper()).post(() -> deliver(new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE)));
            }
        }
    }

    public void stop() {
        if (started) {
            started = false;
            locationManager.removeUpdates(deviceListener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    private void onDeviceLocation(Location location) {
        deliver(new BDLocation(BDLocation.TypeGpsLocation, location.getLatitude(), location.getLongitude()));
    }

    private void deliver(BDLocation fix) {
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
