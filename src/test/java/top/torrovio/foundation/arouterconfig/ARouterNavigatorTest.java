/*
 * Robolectric tests that call ARouterNavigator's static helpers and check the postcard each call
 * hands to ARouter, or the activity or toast it produces instead. PostcardRecorder keeps every
 * postcard in the static POSTCARDS list. setUp clears that list, and only() takes exactly one
 * postcard out of it, so each check consumes its own postcard and an empty list proves a call
 * navigated nowhere. login() writes a token and community name into the preferences that the
 * navigator's login-dependent helpers are tested against. The assertions therefore depend on the
 * order of calls within each test.
 */
package top.torrovio.foundation.arouterconfig;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.host.PhoneHost;
import top.torrovio.communityaround.CommunityAroundActivity;
import top.torrovio.communityaround.R;
import top.torrovio.foundation.arouterconfig.ARouterPath.Business;
import top.torrovio.foundation.arouterconfig.ARouterPath.Feature;
import top.torrovio.foundation.service.ServiceFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each helper's postcard (path, extras, green channel) as ARouter, started by the Application,
 * receives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ARouterNavigatorTest {
    /**
     * Set in setUp. login uses it for its preferences, and shadowOf(app) uses it to read the
     * activities started directly.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        PhoneHost.backend();
        app = PhoneHost.startProcess();
        // POSTCARDS is static and outlives a single test, so it is emptied here; otherwise
        // postcards left by an earlier test would break only()'s count.
        PostcardRecorder.POSTCARDS.clear();
    }

    /**
     * Asserts that exactly one postcard was recorded since the last clear or removal, then removes
     * it. A call that navigates twice or not at all fails here, and the list is empty again for
     * the next call.
     */
    private Postcard only() {
        assertEquals(1, PostcardRecorder.POSTCARDS.size());
        return PostcardRecorder.POSTCARDS.remove(0);
    }

    /**
     * commit() writes synchronously, so the token and community are stored before the next
     * navigator call. The tests use an empty string for each value to mean "not set".
     */
    private void login(String token, String community) {
        app.getSharedPreferences(ServiceFactory.PREFS, 0).edit()
                .putString(ServiceFactory.KEY_TOKEN, token).putString(ServiceFactory.KEY_COMMUNITY_NAME, community).commit();
    }

    @Test
    public void navigationToOpensListedRoutesAsGivenAndRedirectsTheRest() {
        // Each of these routes must reach ARouter unchanged, with no extras.
        String[] plain = {Business.PROPERTY_INSPECTION_MODULE, Business.PROPERTY_PAYMENT_ACTIVITY, Business.HOUSE_KEEPING_ACTIVITY,
                Business.INTEGRAL_ACTIVITY, Business.ACCESS_CONTROL_ACTIVITY, Business.REPAIR_COMPLAINTS_ACTIVITY,
                Business.PRAISE_COMPLAINTS_ACTIVITY, Business.HOUSEKEEPER_MODULE, Business.SURVEY_MODULE, Business.MALL_MODULE,
                Business.RENTAL_AND_SALES_CENTER_MODULE, Business.VIDEO_MONITOR_MODULE, Business.STORED_VALUE_MODULE, Business.FACE_ACTIVITY};
        for (String path : plain) {
            ARouterNavigator.navigationTo(path);
            Postcard postcard = only();
            assertEquals(path, postcard.getPath());
            assertTrue(postcard.getExtras().isEmpty());
        }
        // This route starts CommunityAroundActivity directly, yet a postcard is still recorded;
        // only() both checks and discards it.
        ARouterNavigator.navigationTo(Business.COMMUNITY_AROUND_MODULE);
        assertEquals(CommunityAroundActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        only();

        // This route keeps its path but gains a "fragment" extra naming the page to show.
        ARouterNavigator.navigationTo(Business.MESSAGE_MODULE_MAIN_ACTIVITY);
        Postcard message = only();
        assertEquals(Business.MESSAGE_MODULE_MAIN_ACTIVITY, message.getPath());
        assertEquals("NoticeFragment", message.getExtras().getString("fragment"));
        // This route is rewritten to the community-activity module, with the fragment to open
        // passed as an extra.
        ARouterNavigator.navigationTo(Business.WONDERFUL_REVIEW);
        Postcard review = only();
        assertEquals(Business.COMMUNITY_ACTIVITY_MODULE, review.getPath());
        assertEquals("WonderfulReviewFragment", review.getExtras().getString("fragment"));

        // An unknown path and a null path both give the same toast and no postcard. The reset in
        // between shows that the null call posts its own toast rather than leaving the first one
        // in place.
        ARouterNavigator.navigationTo("/nowhere/Page");
        assertEquals("请配置跳转路径", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ARouterNavigator.navigationTo(null);
        assertEquals("请配置跳转路径", ShadowToast.getTextOfLatestToast());
        assertTrue(PostcardRecorder.POSTCARDS.isEmpty());
    }

    @Test
    public void navigationToWithIdSendsTheModuleActivityTheIdAndFragment() {
        // Columns are: the detail path, the module path it must become, and the expected
        // "fragment" extra. An empty string means the extra is present and empty, because
        // getString must equal "" rather than return null.
        String[][] cases = {
                {Business.INTEGRAL_DETAIL_PAGE, Business.INTEGRAL_ACTIVITY, ""},
                {Business.REPAIR_COMPLAINTS_DETAIL_PAGE, Business.REPAIR_COMPLAINTS_ACTIVITY, ""},
                {Business.PRAISE_COMPLAINTS_DETAIL_PAGE, Business.PRAISE_COMPLAINTS_ACTIVITY, ""},
                {Business.SURVEY_MODULE_DETAIL, Business.SURVEY_MODULE, "TipAnswerFragment"},
                {Business.MESSAGE_MODULE_DETAIL_PAGE, Business.MESSAGE_MODULE_MAIN_ACTIVITY, "SystemMessageDetailsFragment"},
                {Business.COMMUNITY_ACTIVITY_DETAIL, Business.COMMUNITY_ACTIVITY_MODULE, ""},
                {Business.NEIGHBOR_MODULE_DETAIL_PAGE, Business.NEIGHBOR_MODULE, "MomentDetailsFragment"},
                {Business.RENTAL_AND_SALES_DETAIL_PAGE, Business.RENTAL_AND_SALES_CENTER_MODULE, "HouseDetailsFragment"},
                {Business.HOUSE_KEEPING_DETAIL, Business.HOUSE_KEEPING_ACTIVITY, "ServiceDetailPage"},
                {Business.MALL_DETAIL, Business.MALL_MODULE, "ShopDetailsFragment"}};
        for (String[] c : cases) {
            // The id 5 must arrive as an int extra named "id" on the module's postcard.
            ARouterNavigator.navigationTo(c[0], 5);
            Postcard postcard = only();
            assertEquals(c[1], postcard.getPath());
            assertEquals(5, postcard.getExtras().getInt("id"));
            assertEquals(c[2], postcard.getExtras().getString("fragment"));
        }
        // Unlike the one-argument form, an unknown or null path with an id gives neither a
        // postcard nor a toast.
        ARouterNavigator.navigationTo("/nowhere/Page", 5);
        ARouterNavigator.navigationTo(null, 5);
        assertTrue(PostcardRecorder.POSTCARDS.isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void communityAroundDetailPathOpensTheMerchantsDetailPage() throws Exception {
        // The merchant detail route starts CommunityAroundActivity, and the test builds that
        // activity from the captured intent with id 104.
        ARouterNavigator.navigationTo(Business.COMMUNITY_AROUND_DETAIL_PAGE, 104);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommunityAroundActivity activity = Robolectric.buildActivity(CommunityAroundActivity.class, intent).setup().get();
        // The detail name is filled in after setup() returns, so the test waits until the TextView
        // is non-empty before reading it.
        PhoneHost.idleUntil(() -> ((TextView) activity.findViewById(R.id.detail_name)).length() > 0);
        assertEquals("便民超市", ((TextView) activity.findViewById(R.id.detail_name)).getText().toString());
    }

    @Test
    public void loginAndBindRoutesMergeTheCallersExtras() {
        Bundle args = new Bundle();
        args.putString("from", "test");
        // The login route is sent with the green channel and carries the caller's "from" extra.
        ARouterNavigator.navigationToLogin(args);
        Postcard login = only();
        assertEquals(ARouterPath.LOGIN_MODULE_LOGIN_ACTIVITY, login.getPath());
        assertTrue(login.isGreenChannel());
        assertEquals("test", login.getExtras().getString("from"));
        // Reusing the same Bundle, the bind route carries "from" too, but without the green
        // channel.
        ARouterNavigator.navigationToBind(args);
        Postcard bind = only();
        assertEquals(Business.HOUSE_BIND_ACTIVITY, bind.getPath());
        assertFalse(bind.isGreenChannel());
        assertEquals("test", bind.getExtras().getString("from"));
        // The no-argument login form sends empty extras, so nothing from the earlier Bundle
        // carries over.
        ARouterNavigator.navigationToLogin();
        assertTrue(only().getExtras().isEmpty());
    }

    @Test
    public void intentChoosesSearchMainOrTheCallbackFromTheStoredCommunity() {
        List<Postcard> arrived = new ArrayList<>();
        // Only onArrival is recorded; the other callbacks are ignored.
        NavigationCallback callback = new NavigationCallback() {
            public void onFound(Postcard postcard) {
            }

            public void onLost(Postcard postcard) {
            }

            public void onArrival(Postcard postcard) {
                arrived.add(postcard);
            }

            public void onInterrupt(Postcard postcard) {
            }
        };
        // Before login() has stored anything, intent(true, …) routes to the search feature.
        ARouterNavigator.intent(true, null, callback);
        assertEquals(Feature.FEATURE_SEARCH_ACTIVITY, only().getPath());
        login("", "阳光花园");
        // With a community stored, intent(false) opens main and passes the name as
        // "community_name".
        ARouterNavigator.intent(false);
        Postcard main = only();
        assertEquals(ARouterPath.MAIN_MODULE_MAIN_ACTIVITY, main.getPath());
        assertEquals("阳光花园", main.getExtras().getString("community_name"));
        // With a community stored, intent(true, …) records no postcard and calls the callback's
        // onArrival exactly once, with a null postcard.
        ARouterNavigator.intent(true, null, callback);
        assertTrue(PostcardRecorder.POSTCARDS.isEmpty());
        assertEquals(1, arrived.size());
        assertNull(arrived.get(0));
    }

    @Test
    public void navigationMainTakesLoginAndCommunityIntoAccount() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 2);
        // Four states follow. With a token and a community, main opens on the green channel with
        // "tab" and the community. With a token and no community, search opens. With a community
        // and no token, main opens off the green channel and "tab" is dropped. With neither, login
        // opens.
        login("token", "阳光花园");
        ARouterNavigator.navigationMain(bundle);
        Postcard main = only();
        assertEquals(ARouterPath.MAIN_MODULE_MAIN_ACTIVITY, main.getPath());
        assertTrue(main.isGreenChannel());
        assertEquals(2, main.getExtras().getInt("tab"));
        assertEquals("阳光花园", main.getExtras().getString("community_name"));

        login("token", "");
        ARouterNavigator.navigationMain(bundle);
        assertEquals(Feature.FEATURE_SEARCH_ACTIVITY, only().getPath());

        login("", "阳光花园");
        ARouterNavigator.navigationMain(bundle);
        Postcard loggedOut = only();
        assertEquals(ARouterPath.MAIN_MODULE_MAIN_ACTIVITY, loggedOut.getPath());
        assertFalse(loggedOut.isGreenChannel());
        assertFalse(loggedOut.getExtras().containsKey("tab"));

        login("", "");
        ARouterNavigator.navigationMain(bundle);
        Postcard login = only();
        assertEquals(ARouterPath.LOGIN_MODULE_LOGIN_ACTIVITY, login.getPath());
        // The default of true means this passes only if "main_exist" is present and false.
        assertFalse(login.getExtras().getBoolean("main_exist", true));
        assertFalse(login.getExtras().containsKey("tab"));
    }

    @Test
    public void webContainerGetsTheBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1/page");
        // The whole Bundle goes to the web container, so its "url" is read back unchanged.
        ARouterNavigator.navigationWebContainer(bundle);
        Postcard web = only();
        assertEquals(Feature.WEB_CONTAINER_ACTIVITY, web.getPath());
        assertEquals("http://127.0.0.1/page", web.getExtras().getString("url"));
    }
}
