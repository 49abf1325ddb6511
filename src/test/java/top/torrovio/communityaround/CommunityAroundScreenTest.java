/*
 * Drives the community-around activity in Robolectric against the stub backend. Each test stores a
 * community, may grant location, launches through PhoneHost and idles until the page settles. A
 * position arrives only through PhoneHost.setPosition, so tests can check both sides of the first
 * location reading: the tabs load at once, while the merchant list waits for a position. The tests
 * follow per-tab lists with caching and late answers, the failure and empty layouts, the call
 * button's report and dialer, the detail and search pages, the ad banner, when the location
 * service runs, and the two outcomes of a denied permission.
 */
package top.torrovio.communityaround;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stub.backend.StubApiServer;
import stub.host.PhoneHost;
import top.torrovio.base.BaseApp;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community-around screen as the app starts it, against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class CommunityAroundScreenTest {
    /**
     * The position every openAndLocate feeds in; from here 老王面馆 is the nearest merchant of the
     * first type, shown as 97m.
     */
    private static final double LAT = 30.6585, LON = 104.0665;

    private StubApiServer server;
    private Application app;
    /**
     * Kept so tests can take the activity through pause, stop and destroy before launching
     * another.
     */
    private ActivityController<CommunityAroundActivity> controller;
    private CommunityAroundActivity activity;
    private ViewGroup tabs;
    private RecyclerView list;
    private View page;

    @Before
    public void setUp() throws Exception {
        server = PhoneHost.backend();
        app = PhoneHost.startProcess();
    }

    private void open(int community, boolean granted) throws Exception {
        // Stored before launch because the screen reads the community when it starts.
        PhoneHost.storeCommunity(community, "community " + community);
        if (granted) {
            PhoneHost.grantLocation(app);
        }
        controller = PhoneHost.launch(app);
        activity = controller.get();
        tabs = activity.findViewById(R.id.sliding_tab);
        list = activity.findViewById(R.id.recycle_view);
        page = activity.findViewById(R.id.communityaround_container);
        ConvenientBanner<?> banner = activity.findViewById(R.id.slider_menu_banner);
        // Since && binds tighter than ||, the wait ends when tabs have children, or when neither
        // banner nor tabs is visible, so a page without tabs still ends the wait.
        PhoneHost.idleUntil(() -> tabs.getChildCount() > 0 || banner.getVisibility() != View.VISIBLE && tabs.getVisibility() != View.VISIBLE);
    }

    private void openAndLocate(int community) throws Exception {
        open(community, true);
        // The list only loads once a position arrives, so this waits for that load after feeding
        // LAT, LON.
        PhoneHost.setPosition(app, LAT, LON);
        PhoneHost.idleUntilLoaded(page);
    }

    private List<String> rowNames() {
        // Reads the laid-out child views rather than the adapter, so only rows actually on screen
        // are listed, in screen order.
        String[] names = new String[list.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString();
        }
        return Arrays.asList(names);
    }

    private void tapTab(int position) throws Exception {
        // A tap followed by a wait for the load; tests that expect no network use a bare click and
        // idle instead.
        tabs.getChildAt(position).performClick();
        PhoneHost.idleUntilLoaded(page);
    }

    private ConvenientBanner<?> banner() {
        return activity.findViewById(R.id.slider_menu_banner);
    }

    private int visiblePage() {
        // The banner's first child holds one view per page; the method returns the index of the
        // first visible one, or -1 if none is visible.
        ViewGroup pages = (ViewGroup) banner().getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void launcherShowsCommunityTabsAndFirstTypeNearestFirstAfterTheFix() throws Exception {
        open(1, true);
        assertEquals(Arrays.asList("美食", "超市", "药店"), PhoneHost.texts(tabs));
        // Tabs are already there, but the adapter holds nothing until a position arrives.
        assertEquals(0, list.getAdapter().getItemCount());
        PhoneHost.setPosition(app, LAT, LON);
        PhoneHost.idleUntilLoaded(page);
        assertEquals(Arrays.asList("老王面馆", "川味小厨", "早点铺"), rowNames());
        assertEquals("97m", ((TextView) list.getChildAt(0).findViewById(R.id.item_distance)).getText().toString());
        // The first position is enough: locating stops once the list has loaded.
        assertFalse(BaseApp.getLocationService(app).isStart());
    }

    @Test
    public void anotherCommunityShowsItsOwnTypesAndMerchants() throws Exception {
        openAndLocate(2);
        assertEquals(Arrays.asList("超市", "洗衣"), PhoneHost.texts(tabs));
        assertEquals(Arrays.asList("翠湖便利店", "湖畔超市"), rowNames());
    }

    @Test
    public void tabsFetchOnceThenShowTheCachedListAndEmptyTypesShowTheEmptyLayout() throws Exception {
        openAndLocate(1);
        tapTab(1);
        assertEquals(Arrays.asList("便民超市", "生鲜超市"), rowNames());
        // From here the server is unreachable, so the lists shown on returning to tabs 0 and 1 can
        // only come from what each tab kept after its first fetch.
        System.setProperty(NetWorkDelegate.HTTP_BASE_PROPERTY, "http://127.0.0.1:1/api/");
        tabs.getChildAt(0).performClick();
        PhoneHost.idle();
        assertEquals(Arrays.asList("老王面馆", "川味小厨", "早点铺"), rowNames());
        tabs.getChildAt(1).performClick();
        PhoneHost.idle();
        assertEquals(Arrays.asList("便民超市", "生鲜超市"), rowNames());
        // Brings back a reachable backend for tab 2, whose type has no merchants: the page shows
        // 暂无数据 and the list is detached.
        PhoneHost.backend();
        tapTab(2);
        assertTrue(PhoneHost.texts(page).contains("暂无数据"));
        assertFalse(list.isAttachedToWindow());
    }

    @Test
    public void failedFetchesShowTheErrorLayout() throws Exception {
        // The first half fails the initial load with no server at all; the second half fails only
        // one tab's fetch after a good start.
        System.setProperty(NetWorkDelegate.HTTP_BASE_PROPERTY, "http://127.0.0.1:1/api/");
        PhoneHost.storeCommunity(1, "community 1");
        controller = PhoneHost.launch(app);
        View failed = controller.get().findViewById(R.id.communityaround_container);
        PhoneHost.idleUntil(() -> PhoneHost.texts(failed).contains("加载失败"));
        // The failed screen is torn down so only one activity is alive for the second half.
        controller.pause().stop().destroy();

        PhoneHost.backend();
        openAndLocate(1);
        System.setProperty(NetWorkDelegate.HTTP_BASE_PROPERTY, "http://127.0.0.1:1/api/");
        tapTab(1);
        assertTrue(PhoneHost.texts(page).contains("加载失败"));
    }

    @Test
    public void anAnswerForATabLeftBeforeItCameStaysOutOfTheList() throws Exception {
        openAndLocate(1);
        // Tab 1 is left for tab 0 before tab 1's answer can arrive.
        tabs.getChildAt(1).performClick();
        tabs.getChildAt(0).performClick();
        // A second for the first tab's answer, still in flight, to arrive.
        for (int i = 0; i < 100; i++) {
            // Sleeping lets the network thread finish while each idle runs whatever the main
            // looper has queued.
            Thread.sleep(10);
            PhoneHost.idle();
        }
        assertEquals(Arrays.asList("老王面馆", "川味小厨", "早点铺"), rowNames());
        // The late answer replaced neither the rows nor the layout holding the list.
        assertTrue(list.isAttachedToWindow());
    }

    @Test
    public void aDestroyedScreenHearsNoLaterFix() throws Exception {
        open(1, true);
        // Keeps the first screen's views so they can be checked after it is destroyed.
        RecyclerView destroyedList = list;
        View destroyedPage = page;
        controller.pause().stop().destroy();
        openAndLocate(1);
        PhoneHost.idleUntilLoaded(destroyedPage);
        // The position fed to the second screen must not reach the first one's adapter.
        assertEquals(0, destroyedList.getAdapter().getItemCount());
        assertEquals(Arrays.asList("老王面馆", "川味小厨", "早点铺"), rowNames());
    }

    @Test
    public void aFailedFixLoadsNothing() throws Exception {
        // With GPS switched off no position ever arrives; the page still settles with no
        // merchants, and the location service ends up stopped.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        open(1, true);
        PhoneHost.idleUntilLoaded(page);
        assertFalse(PhoneHost.texts(page).contains("老王面馆"));
        assertFalse(BaseApp.getLocationService(app).isStart());
    }

    @Test
    public void callButtonReportsTheCallAndOpensTheDialerOncePerFastTap() throws Exception {
        openAndLocate(1);
        View call = list.getChildAt(0).findViewById(R.id.call_layout);
        call.performClick();
        // Two taps in a row produce only one dialer intent and one report for merchant 101.
        call.performClick();
        PhoneHost.idleUntil(() -> server.callCount(101) > 0);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02861110101", dial.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The two-second waits, before and after the tap on the third row, come before checking
        // that this tap opened no dialer and sent no report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.getChildAt(2).findViewById(R.id.call_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, server.callCount(101));
        assertEquals(0, server.callCount(103));
    }

    @Test
    public void tappingAMerchantOpensItsDetailPageAndBackReturnsWithoutReloading() throws Exception {
        openAndLocate(1);
        list.getChildAt(1).performClick();
        PhoneHost.idleUntil(() -> activity.findViewById(R.id.detail_name) != null
                && ((TextView) activity.findViewById(R.id.detail_name)).length() > 0);
        List<String> detail = PhoneHost.texts(activity.findViewById(R.id.detail_name).getRootView());
        assertTrue(detail.containsAll(Arrays.asList("川味小厨", "阳光花园南街 3 号", "02861110102")));
        // The banner isn't turning while the detail page covers it.
        assertFalse(banner().isTurning());
        // The detail page's own back button returns to the list without a new load, so the same
        // three rows are still there.
        backOf(activity.findViewById(R.id.detail_name)).performClick();
        PhoneHost.idle();
        assertNull(activity.findViewById(R.id.detail_name));
        assertEquals(Arrays.asList("老王面馆", "川味小厨", "早点铺"), rowNames());
        // Back from the list page finishes the activity.
        backOf(list).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The back button of the toolbar of the page that holds the view.
     */
    private static View backOf(View view) {
        // Searches from the view's parent, so it finds the toolbar of the page holding that view,
        // and takes the toolbar's first child as its back button.
        ViewGroup toolbar = ((View) view.getParent()).findViewById(top.torrovio.foundation.R.id.foundation_toolbar);
        return toolbar.getChildAt(0);
    }

    @Test
    public void searchImageStopsLocatingAndOpensTheSearchPageThatFindsMerchantsByName() throws Exception {
        open(1, true);
        // Locating is running right after open, before any position has come in.
        assertTrue(BaseApp.getLocationService(app).isStart());
        ViewGroup toolbar = activity.findViewById(top.torrovio.foundation.R.id.foundation_toolbar);
        // The search image is the toolbar's last child.
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        PhoneHost.idle();
        assertFalse(BaseApp.getLocationService(app).isStart());
        ((TextView) activity.findViewById(R.id.search_edit)).setText("超市");
        activity.findViewById(R.id.search_button).performClick();
        RecyclerView results = activity.findViewById(R.id.search_recycler);
        PhoneHost.idleUntil(() -> results.getChildCount() > 0);
        // Before the first fix the page searches from 0.0, 0.0, where 生鲜超市 is the nearer.
        assertEquals("生鲜超市", ((TextView) results.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        assertEquals(2, results.getChildCount());
        // Search results show no call button.
        assertEquals(View.GONE, results.getChildAt(0).findViewById(R.id.call_layout).getVisibility());
        results.getChildAt(1).performClick();
        PhoneHost.idleUntil(() -> activity.findViewById(R.id.detail_name) != null
                && ((TextView) activity.findViewById(R.id.detail_name)).length() > 0);
        assertEquals("便民超市", ((TextView) activity.findViewById(R.id.detail_name)).getText().toString());
        // Back on the screen with no fix yet, locating starts again and the fix loads the list.
        activity.onBackPressed();
        PhoneHost.idle();
        activity.onBackPressed();
        PhoneHost.idle();
        assertTrue(BaseApp.getLocationService(app).isStart());
        PhoneHost.setPosition(app, LAT, LON);
        PhoneHost.idleUntilLoaded(page);
        assertEquals(Arrays.asList("老王面馆", "川味小厨", "早点铺"), rowNames());
    }

    @Test
    public void bannerTurnsWithTwoAdsStaysStillWithAnEmptyListAndHidesWithNone() throws Exception {
        openAndLocate(1);
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertTrue(banner().isTurning());
        assertEquals(0, visiblePage());
        // Five seconds of looper time move a turning banner from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, visiblePage());
        controller.pause().stop().destroy();

        // Community 2, whose ad list is empty, shows one still page.
        open(2, true);
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertEquals(1, ((ViewGroup) banner().getChildAt(0)).getChildCount());
        assertFalse(banner().isTurning());
        controller.pause().stop().destroy();

        open(3, true);
        // Community 3, whose ad list is null, hides the banner altogether.
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void deniedLocationShowsAToast() throws Exception {
        // With a rationale set for both location permissions, the denial ends in the toast; the
        // next test leaves these unset and gets the settings dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION, true);
        open(1, false);
        deny();
        PhoneHost.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("授权失败，功能不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationDeniedForGoodOffersTheSettingsDialog() throws Exception {
        open(1, false);
        deny();
        PhoneHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = PhoneHost.texts(dialog.getWindow().getDecorView());
        // The dialog offers a way to the settings and a way to dismiss it, with the module's
        // no-permission text.
        assertTrue(texts.containsAll(Arrays.asList(app.getString(R.string.foundation_no_permission), "去设置", "再看看")));
    }

    /**
     * The user answers AndPermission's request screen with "deny".
     */
    private void deny() throws Exception {
        Intent[] request = new Intent[1];
        // The one-slot array lets the lambda hand out the intent the activity started, which is
        // AndPermission's request.
        PhoneHost.idleUntil(() -> (request[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Starting the bridge makes it request the permissions, which are read back from its
        // shadow.
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, request[0]).setup().get();
        String[] permissions = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // Every requested permission is answered as denied, under the bridge's own request code.
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, permissions, results);
    }
}
