/*
 * Wraps one location client. Listeners registered on it hear fixes between start() and stop(), and
 * isStart reports the client's own started state.
 */
package top.torrovio.base.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * Locating for the app's pages: listeners hear each fix while it is started.
 */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        // Each LocationService owns its own client. BaseApp keeps a single instance for the whole
        // Application.
        client = new LocationClient(context);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }

    public boolean isStart() {
        return client.isStarted();
    }
}
