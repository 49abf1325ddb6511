package top.torrovio.smarthomeplus;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.antai.propertysaas";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "anjia";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "1.0.6";

  public static final String DEBUG_HTTP_BASE = "http://203.0.113.10:8042/api/";
  public static final String DEBUG_HTTP_VERIFY = "http://203.0.113.10:8055/sliding.html";
  public static final String DEBUG_MINE_VOTE = "http://203.0.113.10:8055/vote";
  public static final String RELEASE_HTTP_BASE = "https://api.homeservice.example/api/";
  public static final String RELEASE_HTTP_VERIFY = "https://web.homeservice.example/sliding-prod.html";
  public static final String RELEASE_MINE_VOTE = "https://web.homeservice.example/vote";
  public static final String PRIVACY_URL = "REGISTER_AGREEMENT";
  public static final String WX_APPID = "WX_APPID_PLACEHOLDER";
}
