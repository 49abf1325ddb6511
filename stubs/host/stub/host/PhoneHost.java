/*
 * Stand-in for the phone that runs the app (the host; Robolectric plays the device): it does what
 * Android and the user would do before and around the app's own code, namely start the process
 * (the manifest's content provider, then the Application), store the community that the larger
 * app's screens would have chosen, grant location, set the device's position and launch the
 * launcher activity, all against the stub backend. Run as a test class, it starts the app and
 * prints what the screen shows (README: "Start the app").
 */
package stub.host;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.StubApiServer;
import top.torrovio.communityaround.CommunityAroundActivity;
import top.torrovio.communityaround.R;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.BaseContentProvider;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneHost {
    private static StubApiServer backend;

    /**
     * The stub backend, started once, with the app's HTTP base pointed at it.
     */
    public static synchronized StubApiServer backend() throws Exception {
        if (backend == null) {
            backend = StubApiServer.start(0, new File(System.getProperty("stub.data", StubApiServer.DEFAULT_DATA)));
        }
        System.setProperty(NetWorkDelegate.HTTP_BASE_PROPERTY, backend.baseUrl());
        return backend;
    }

    /**
     * A fresh app process: the manifest's content provider, then ARouter as the Application starts
     * it; static state that a new process would not have (Robolectric keeps one JVM) is reset.
     */
    public static Application startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(BaseContentProvider.class);
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(app);
        Field lastClick = NoDoubleClickListener.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -NoDoubleClickListener.MIN_CLICK_DELAY_TIME);
        return app;
    }

    /**
     * What the larger app's community picker stores.
     */
    public static void storeCommunity(int id, String name) {
        BaseContentProvider.context.getSharedPreferences(ServiceFactory.PREFS, Context.MODE_PRIVATE).edit()
                .putInt(ServiceFactory.KEY_COMMUNITY_ID, id).putString(ServiceFactory.KEY_COMMUNITY_NAME, name).commit();
    }

    public static void grantLocation(Application app) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * A fix from the device's GPS.
     */
    public static void setPosition(Application app, double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (answers from the backend arrive on it).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * The texts of the visible TextViews under the view, in screen order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Taps the launcher icon: the activity that the manifest's launcher intent names.
     */
    public static ActivityController<CommunityAroundActivity> launch(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (!CommunityAroundActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("launcher: " + intent.getComponent());
        }
        return Robolectric.buildActivity(CommunityAroundActivity.class, intent).setup();
    }

    /**
     * Runs the main looper until no loading layout is left under the view.
     */
    public static void idleUntilLoaded(View root) throws InterruptedException {
        idleUntil(() -> !loading(root));
    }

    private static boolean loading(View view) {
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void run() throws Exception {
        StubApiServer server = backend();
        Application app = startProcess();
        int community = Integer.getInteger("community", 1);
        storeCommunity(community, "community " + community);
        grantLocation(app);
        ActivityController<CommunityAroundActivity> controller = launch(app);
        CommunityAroundActivity activity = controller.get();
        ViewGroup tabs = activity.findViewById(R.id.sliding_tab);
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        View page = activity.findViewById(R.id.communityaround_container);
        idleUntil(() -> tabs.getChildCount() > 0 || tabs.getVisibility() != View.VISIBLE);
        setPosition(app, Double.parseDouble(System.getProperty("lat", "30.6585")), Double.parseDouble(System.getProperty("lon", "104.0665")));
        idleUntilLoaded(page);
        ConvenientBanner<?> banner = activity.findViewById(R.id.slider_menu_banner);
        System.out.println("HTTP base: " + server.baseUrl() + ", community " + community);
        System.out.println("banner: " + (banner.getVisibility() == View.VISIBLE
                ? ((ViewGroup) banner.getChildAt(0)).getChildCount() + " page(s), " + (banner.isTurning() ? "turning" : "still")
                : "hidden"));
        System.out.println("tabs: " + texts(tabs));
        if (list.isAttachedToWindow()) {
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("row: " + texts(list.getChildAt(i)));
            }
        } else {
            System.out.println("list: " + texts(page));
        }
        controller.pause().stop().destroy();
    }
}
