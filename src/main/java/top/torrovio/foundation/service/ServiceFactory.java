/*
 * Exposes one eagerly created singleton that holds two stateless services. Both services read the
 * community and login values from a private preferences file on each call, so they see the latest
 * stored values. Every read goes through BaseContentProvider.context, which must already be set.
 */
package top.torrovio.foundation.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import top.torrovio.foundation.utils.BaseContentProvider;

/**
 * The services that read what the larger app's screens store on the device: the chosen community
 * and the login.
 */
public class ServiceFactory {
    /**
     * The preferences file, and its keys, where those screens store them.
     */
    public static final String PREFS = "foundation_service";
    public static final String KEY_COMMUNITY_ID = "community_id";
    public static final String KEY_COMMUNITY_NAME = "community_name";
    public static final String KEY_TOKEN = "token";

    private static final ServiceFactory INSTANCE = new ServiceFactory();

    private final CommunityService communityService = new CommunityService();
    private final AccountService accountService = new AccountService();

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    public CommunityService getCommunityService() {
        return communityService;
    }

    public AccountService getAccountService() {
        return accountService;
    }

    /**
     * Looked up anew on every read, not cached.
     */
    private static SharedPreferences prefs() {
        return BaseContentProvider.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class CommunityService {
        public int getCommunityId() {
            // 0 when no id is stored.
            return prefs().getInt(KEY_COMMUNITY_ID, 0);
        }

        public String getCName() {
            return prefs().getString(KEY_COMMUNITY_NAME, "");
        }
    }

    public static class AccountService {
        public boolean isLogin() {
            // Logged in means a non-empty stored token; a missing key reads as empty and so gives
            // false.
            return !TextUtils.isEmpty(prefs().getString(KEY_TOKEN, ""));
        }
    }
}
