/*
 * Turns path strings from ARouterPath into ARouter navigations. Some paths are routed as given,
 * and detail-page paths are rewritten to a host activity path plus a "fragment" string extra and
 * an "id" int extra. The login, bind, main and web container entries build a Postcard, merge any
 * caller Bundle into its extras and navigate. intent and navigationMain choose between the main,
 * search and login screens from two values read through ServiceFactory: the community name and, in
 * navigationMain, the login state. An empty community name always leads away from the main screen.
 */
package top.torrovio.foundation.arouterconfig;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.foundation.arouterconfig.ARouterPath.Business;
import top.torrovio.foundation.arouterconfig.ARouterPath.Feature;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ToastUtil;

/**
 * Holds only static methods, and the private constructor below prevents instances.
 */
public class ARouterNavigator {

    private ARouterNavigator() {

    }

    /**
     * 默认跳转
     */
    public static void navigationTo(String path) {
        // A null path becomes "" because switching on a null String throws NullPointerException;
        // "" matches no case and falls to the toast. The case labels must be distinct compile-time
        // constants, so two ARouterPath constants with equal strings cannot both appear here.
        switch (path == null ? "" : path) {

            // The labels below stack and share one branch, so each of these paths is navigated
            // exactly as passed in.
            case ARouterPath.Business.PROPERTY_INSPECTION_MODULE:
            case ARouterPath.Business.PROPERTY_PAYMENT_ACTIVITY:
            case ARouterPath.Business.HOUSE_KEEPING_ACTIVITY:
            case ARouterPath.Business.INTEGRAL_ACTIVITY:
            case ARouterPath.Business.ACCESS_CONTROL_ACTIVITY:
            case ARouterPath.Business.REPAIR_COMPLAINTS_ACTIVITY:
            case ARouterPath.Business.PRAISE_COMPLAINTS_ACTIVITY:
            case ARouterPath.Business.HOUSEKEEPER_MODULE:
            case ARouterPath.Business.COMMUNITY_AROUND_MODULE:
            case ARouterPath.Business.SURVEY_MODULE:
            case ARouterPath.Business.MALL_MODULE:
            case ARouterPath.Business.RENTAL_AND_SALES_CENTER_MODULE:
            case ARouterPath.Business.VIDEO_MONITOR_MODULE:
            case ARouterPath.Business.STORED_VALUE_MODULE:
            case ARouterPath.Business.FACE_ACTIVITY:
                ARouter.getInstance().build(path).navigation();
                break;
            // The message main activity is opened with the "fragment" extra set to
            // "NoticeFragment".
            case Business.MESSAGE_MODULE_MAIN_ACTIVITY:
                ARouter.getInstance().build(ARouterPath.Business.MESSAGE_MODULE_MAIN_ACTIVITY).withString("fragment", "NoticeFragment").navigation();
                break;
            // WONDERFUL_REVIEW is never built itself. For example, passing
            // "/activity/WonderfulReviewFragment" opens "/activity/CommunityActivity" with
            // fragment "WonderfulReviewFragment".
            case Business.WONDERFUL_REVIEW:
                ARouter.getInstance().build(ARouterPath.Business.COMMUNITY_ACTIVITY_MODULE).withString("fragment", "WonderfulReviewFragment").navigation();
                break;
            default:
                // A path with no case, such as NEIGHBOR_MODULE or SETTING_MODULE, only shows a
                // toast asking for the route to be configured and does not navigate.
                ToastUtil.show("请配置跳转路径");
                break;

        }
    }

    /**
     * 带有id跳转的
     */
    public static void navigationTo(String path, int id) {
        // Both strings start empty, so an unmatched path leaves activityPath empty, and the guard
        // below then skips navigation without any message.
        String activityPath = "";
        String fragmentName = "";

        switch (path == null ? "" : path) {
            // No fragmentName is set here, so the "fragment" extra is sent as an empty string; the
            // same holds for the repair, praise and community activity detail cases.
            case Business.INTEGRAL_DETAIL_PAGE:
                activityPath = Business.INTEGRAL_ACTIVITY;
                break;
            case Business.REPAIR_COMPLAINTS_DETAIL_PAGE:
                activityPath = Business.REPAIR_COMPLAINTS_ACTIVITY;
                break;
            case Business.PRAISE_COMPLAINTS_DETAIL_PAGE:
                activityPath = Business.PRAISE_COMPLAINTS_ACTIVITY;
                break;
            case Business.COMMUNITY_AROUND_DETAIL_PAGE:
                activityPath = Business.COMMUNITY_AROUND_MODULE;
                fragmentName = "CommunityDetailPage";
                break;
            case Business.SURVEY_MODULE_DETAIL:
                activityPath = Business.SURVEY_MODULE;
                fragmentName = "TipAnswerFragment";
                break;
            case Business.MESSAGE_MODULE_DETAIL_PAGE:
                activityPath = Business.MESSAGE_MODULE_MAIN_ACTIVITY;
                fragmentName = "SystemMessageDetailsFragment";
                break;
            case Business.COMMUNITY_ACTIVITY_DETAIL:
                activityPath = Business.COMMUNITY_ACTIVITY_MODULE;
                break;
            case Business.NEIGHBOR_MODULE_DETAIL_PAGE:
                activityPath = Business.NEIGHBOR_MODULE;
                fragmentName = "MomentDetailsFragment";
                break;
            case Business.RENTAL_AND_SALES_DETAIL_PAGE:
                activityPath = Business.RENTAL_AND_SALES_CENTER_MODULE;
                fragmentName = "HouseDetailsFragment";
                break;
            case Business.HOUSE_KEEPING_DETAIL:
                activityPath = Business.HOUSE_KEEPING_ACTIVITY;
                fragmentName = "ServiceDetailPage";
                break;
            case Business.MALL_DETAIL:
                activityPath = Business.MALL_MODULE;
                fragmentName = "ShopDetailsFragment";
                break;
            default:
                break;
        }

        // Example: with a null path, the switch sees "", hits default, and activityPath stays
        // empty, so nothing happens. MALL_DETAIL with id 5 instead opens "/mall/MallMainActivity"
        // with id 5 and fragment "ShopDetailsFragment".
        if (!TextUtils.isEmpty(activityPath)) {
            ARouter.getInstance().build(activityPath)
                    .withInt("id", id).withString("fragment", fragmentName)
                    .navigation();
        }
    }

    /**
     * 默认跳转至登录页
     */
    public static void navigationToLogin() {
        // Delegates with a null Bundle, which adds no extras.
        navigationToLogin(null);
    }

    /**
     * 带有参数跳转至登录页
     */
    public static void navigationToLogin(Bundle args) {
        // greenChannel makes ARouter skip its interceptors for this login route.
        Postcard postcard = ARouter.getInstance().build(ARouterPath.LOGIN_MODULE_LOGIN_ACTIVITY).greenChannel();
        if (args != null) {
            // Copies every key of args into the Postcard's extras before navigating.
            postcard.getExtras().putAll(args);
        }
        postcard.navigation();
    }

    /**
     * 默认跳转至绑定页
     */
    public static void navigationToBind() {
        navigationToBind(null);
    }

    /**
     * 带有参数跳转至绑定页
     */
    public static void navigationToBind(Bundle args) {
        // Unlike the login route, this one does not use greenChannel, so any registered
        // interceptors still apply.
        Postcard postcard = ARouter.getInstance().build(ARouterPath.Business.HOUSE_BIND_ACTIVITY);
        if (args != null) {
            postcard.getExtras().putAll(args);
        }
        postcard.navigation();
    }

    /**
     * 非跳转至主页, 进入主页的统一入口<p>
     * 为{@link ARouterNavigator#intent(boolean, Context, NavigationCallback)}做了参数补充
     *
     * @param callForBack 回调的参数
     */
    public static void intent(boolean callForBack) {
        // Passes a null context and a null callback, so no one is notified of the result.
        intent(callForBack, null, null);
    }

    /**
     * 非跳转至主页, 进入主页的统一入口<p>
     * 为{@link ARouterNavigator#navigationMain(Bundle)}做了简化调用
     *
     * @param callForBack 回调的参数
     * @param context     参考{@link Postcard#navigation(Context)}
     * @param callback    回调
     */
    public static void intent(boolean callForBack, Context context, NavigationCallback callback) {
        // The community name alone decides the route here; login state is not checked.
        String name = ServiceFactory.getInstance().getCommunityService().getCName();

        if (TextUtils.isEmpty(name)) {
            // When the name is null or empty, the search activity opens whatever callForBack is.
            ARouter.getInstance().build(Feature.FEATURE_SEARCH_ACTIVITY)
                    .navigation(context, callback);
        } else {
            if (!callForBack) {
                // The name is forwarded as the "community_name" extra.
                ARouter.getInstance().build(ARouterPath.MAIN_MODULE_MAIN_ACTIVITY)
                        .withString("community_name", name)
                        .navigation(context, callback);
            } else {
                // With callForBack true and a name present, nothing is navigated. onArrival is
                // called directly with a null Postcard, so callbacks must accept null there.
                if (callback != null) {
                    callback.onArrival(null);
                }
            }
        }
    }

    /**
     * 默认跳转至主页
     */
    public static void navigationMain() {
        navigationMain(null);
    }

    /**
     * 带有参数跳转至主页
     */
    public static void navigationMain(Bundle bundle) {
        // Together, login state and community name pick one of four routes below.
        boolean isLogin = ServiceFactory.getInstance().getAccountService().isLogin();

        // Logs the login state followed by "&".
        LogUtil.d(isLogin + "&");

        //如果登录了,判断社区,有社区就进主页,无社区就进搜索
        //如果没登录,没有社区进登录,有社区进主页
        String name = ServiceFactory.getInstance().getCommunityService().getCName();
        LogUtil.d("isLogin = &" + name);
        if (isLogin) {
            if (!TextUtils.isEmpty(name)) {

                // The caller's bundle is merged after "community_name" is set, so a
                // "community_name" key in bundle replaces the stored name.
                Postcard postcard = ARouter.getInstance().build(ARouterPath.MAIN_MODULE_MAIN_ACTIVITY)
                        .withString("community_name", name).greenChannel();
                if (bundle != null) {
                    postcard.getExtras().putAll(bundle);
                }
                postcard.navigation();
            } else {
                // Logged in without a community: the search activity opens, and bundle is dropped.
                ARouter.getInstance().build(Feature.FEATURE_SEARCH_ACTIVITY).navigation();
            }
        } else {
            if (!TextUtils.isEmpty(name)) {
                // Not logged in but with a community: the main activity opens without
                // greenChannel, and bundle is ignored.
                ARouter.getInstance().build(ARouterPath.MAIN_MODULE_MAIN_ACTIVITY)
                        .withString("community_name", name).navigation();
            } else {
                // Not logged in and with no community: the login route gets "main_exist" set to
                // false.
                Bundle loginArgs = new Bundle();
                loginArgs.putBoolean("main_exist", false);
                ARouterNavigator.navigationToLogin(loginArgs);
            }
        }
    }

    /**
     * 默认跳转至WebContainer
     */
    public static void navigationWebContainer(Bundle bundle) {
        // The whole bundle is attached as the Postcard's extras for the web container route.
        ARouter.getInstance().build(Feature.WEB_CONTAINER_ACTIVITY).with(bundle).navigation();
    }

}
