/*
 * Starts ARouter when the Application is created, and keeps one LocationService on the Application
 * that every caller of getLocationService shares.
 */
package top.torrovio.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.map.LocationService;

/**
 * The Application: starts ARouter and holds the app's one LocationService.
 */
public class BaseApp extends Application {
    private LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
    }

    /**
     * The context's application must be a BaseApp, or the cast throws. The service is built on the
     * first call and the same instance is returned afterwards.
     */
    public static LocationService getLocationService(Context context) {
        BaseApp app = (BaseApp) context.getApplicationContext();
        if (app.locationService == null) {
            app.locationService = new LocationService(app);
        }
        return app.locationService;
    }
}
