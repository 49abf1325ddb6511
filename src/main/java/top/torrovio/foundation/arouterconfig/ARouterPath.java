/*
 * Declares ARouter route strings as compile-time String constants: module-level routes at the top,
 * business routes in Business and shared feature screens in Feature. ARouterNavigator switches on
 * these values and builds Postcards from them. Because they serve as switch case labels, two
 * constants used in the same switch must never share a string.
 */
package top.torrovio.foundation.arouterconfig;

public class ARouterPath {

    /**
     * "path" has no leading slash and is used as a key name, not a route.
     */
    public static final String PATH = "path";
    public static final String APP_MAIN_MODULE_ACTIVITY = "/app/MainActivity";
    /**
     * navigationMain and intent open this route with a "community_name" extra.
     */
    public static final String MAIN_MODULE_MAIN_ACTIVITY = "/mainmodule/MainActivity";
    public static final String MAIN_MODULE_MAIN_ACTIVITY_ACTIVITY = "/mainmodule/activityFragment";
    /**
     * navigationToLogin opens this route through greenChannel.
     */
    public static final String LOGIN_MODULE_LOGIN_ACTIVITY = "/login/LoginActivity";
    public static final String QR_MODULE_LOGIN_ACTIVITY = "/qr/CustomActivity";
    public static final String PAY_MODULE_ACTIVITY = "/pay/PayMainActivity";

    /**
     * Routes to business screens. The first group names detail pages, which
     * ARouterNavigator.navigationTo(String, int) maps to the host activities in the second group
     * rather than opening them directly.
     */
    public static final class Business {

        public static final String PROPERTY_INSPECTION_MODULE = "/propertyinspection/PropertyInspectionActivity";
        /**
         * Ends in the same name as MALL_DETAIL, but the "/integral" group makes the string
         * distinct, so both can be case labels in one switch. It maps to INTEGRAL_ACTIVITY with an
         * empty fragment name.
         */
        public static final String INTEGRAL_DETAIL_PAGE = "/integral/ShopDetailsFragment";
        public static final String REPAIR_COMPLAINTS_DETAIL_PAGE = "/reportrepair/MyRepairDetailPage";
        public static final String PRAISE_COMPLAINTS_DETAIL_PAGE = "/praise/MyPraiseDetailPage";
        public static final String COMMUNITY_AROUND_DETAIL_PAGE = "/communityaround/CommunityDetailPage";
        public static final String SURVEY_MODULE_DETAIL = "/survey/AnswerFragmentDetailsFragment";
        public static final String MESSAGE_MODULE_DETAIL_PAGE = "/message/SystemMessageDetailsFragment";
        /**
         * This detail path maps to COMMUNITY_ACTIVITY_MODULE without a fragment name, so only the
         * id picks the content.
         */
        public static final String COMMUNITY_ACTIVITY_DETAIL = "/activity/CommunityActivityFragment";
        public static final String NEIGHBOR_MODULE_DETAIL_PAGE = "/neighbor/MomentDetailsFragment";
        public static final String RENTAL_AND_SALES_DETAIL_PAGE = "/rentalandsalescenter/HouseDetailsFragment";
        public static final String HOUSE_KEEPING_DETAIL = "/housekeeping/ServiceDetailPage";
        public static final String MALL_DETAIL = "/mall/ShopDetailsFragment";

        public static final String PROPERTY_PAYMENT_ACTIVITY = "/propertypayment/PropertyPaymentMainActivity";
        public static final String INTEGRAL_ACTIVITY = "/integral/IntegralMainActivity";
        public static final String ACCESS_CONTROL_ACTIVITY = "/accesscontrol/AccessControlMainActivity";
        public static final String REPAIR_COMPLAINTS_ACTIVITY = "/reportrepair/ReportRepairActivity";
        public static final String PRAISE_COMPLAINTS_ACTIVITY = "/praise/PraiseActivity";
        public static final String HOUSE_KEEPING_ACTIVITY = "/housekeeping/HouseKeepingMainActivity";
        public static final String HOUSEKEEPER_MODULE = "/housekeeper/HousekeeperActivity";
        public static final String COMMUNITY_AROUND_MODULE = "/communityaround/CommunityAroundActivity";
        public static final String NEIGHBOR_MODULE = "/neighbor/NeighborMainActivity";
        public static final String SURVEY_MODULE = "/survey/SurveyMainActivity";
        /**
         * Opened with fragment "NoticeFragment" by the one-argument navigationTo, and with
         * "SystemMessageDetailsFragment" for MESSAGE_MODULE_DETAIL_PAGE.
         */
        public static final String MESSAGE_MODULE_MAIN_ACTIVITY = "/message/MainActivity";
        public static final String RENTAL_AND_SALES_CENTER_MODULE = "/rentalandsalescenter/RentalAndSalesCenterMainActivity";
        public static final String HOUSE_BIND_ACTIVITY = "/bindhouse/HouseBindActivity";
        public static final String MALL_MODULE = "/mall/MallMainActivity";
        public static final String POINTS_TURNTABLE_MODULE = "/Points/TurntableModule";
        public static final String SETTING_MODULE = "/setting/SettingMainActivity";
        public static final String VIDEO_MONITOR_MODULE = "/videomonitor/VideoMonitorMainActivity";
        /**
         * Serves as host for both COMMUNITY_ACTIVITY_DETAIL and WONDERFUL_REVIEW.
         */
        public static final String COMMUNITY_ACTIVITY_MODULE = "/activity/CommunityActivity";
        public static final String STORED_VALUE_MODULE = "/storedvalue/StoredValueMainActivity";
        public static final String MINI_PROGRAM_MODULE = "/miniprogram/MiniProgramActivity";
        public static final String FACE_ACTIVITY = "/face/FaceMainActivity";

        /**
         * Not matched by either navigationTo switch, so passing it there shows the configure-route
         * toast.
         */
        public static final String FLEA_MARKET_MODULE = "/fleamarket/FleaMarketMainActivity";
        public static final String VOTE_MODULE = "/vote/VoteModule";

        /**
         * navigationTo redirects this value to COMMUNITY_ACTIVITY_MODULE with fragment
         * "WonderfulReviewFragment".
         */
        public static final String WONDERFUL_REVIEW = "/activity/WonderfulReviewFragment";

    }

    /**
     * Routes to shared screens under the "/feature" group.
     */
    public static final class Feature {

        /**
         * Fallback target whenever the stored community name is empty.
         */
        public static final String FEATURE_SEARCH_ACTIVITY = "/feature/SearchActivity";
        public static final String MY_HOUSES_ACTIVITY = "/feature/MyHouseActivity";
        public static final String MY_PROPERTY_ACTIVITY = "/feature/MyPropertyActivity";
        public static final String MY_LOTTERY_ACTIVITY = "/feature/MyLotteryActivity";
        /**
         * Target of navigationWebContainer.
         */
        public static final String WEB_CONTAINER_ACTIVITY = "/feature/WebContainerActivity";
        public static final String COLLAPSING_WEB_CONTAINER_ACTIVITY = "/feature/CollapsingWebContainerActivity";

    }


}
