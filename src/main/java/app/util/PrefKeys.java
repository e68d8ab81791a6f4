/*
 * Holds the string keys for the "mall_config" preferences, intent extras and broadcast actions,
 * permission sets, storage folders, and mutable static fields that screens use to pass values to
 * one another. The server roots are plain static fields filled by useServer. The static
 * initializer at the end calls it with the "social.baseUrl" system property or a literal default,
 * and useServer also copies the web root into AppConstants and Constants. Many constants are
 * aliases of one key string, so different call sites read and write the same stored entry.
 */
package app.util;

import android.Manifest;
import android.os.Environment;

import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.im.gift.model.RechargeConfigDetailRespDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.constant.AppConstants;

/**
 * Preference keys, the server and web roots, and the shared runtime values the screens read.
 * Names that callers use for one stored value share one key string.
 */
public class PrefKeys {

    // ---- server address: from the setting "social.baseUrl" (this machine by default) ----
    /** Server root, used by Retrofit (ApiClient) and by the checkout page. */
    public static String BASE_URL;
    /**
     * Separate non-final copies of the server root: useServer gives them all the same value, but
     * assigning one of them directly afterwards leaves the others unchanged.
     */
    public static String baseUrl;
    public static String payUrl;
    public static String DOMAIN;
    /** Web page root, {server}social/#/. */
    public static String WEB_BASE_URL;
    /**
     * More copies of the web root, set together with WEB_BASE_URL in useServer and otherwise
     * independent variables.
     */
    public static String H5_BASE_URL;
    public static String BASE_H5_URL;
    public static String WEB_URL;
    public static String WEB_HOSTS;
    public static String hostH5;
    public static String h5BaseUrl;
    public static String h5Url;
    /** AMap REST host (IP lookup), from the setting "social.amapUrl" (the same server by default). */
    public static String AMAP_URL;

    /** Points every root at the given server ("http://host:port/"); ApiClient.reset() then rebuilds Retrofit. */
    public static void useServer(String server) {
        // The server string is used exactly as given, with no check or normalisation; a null
        // argument would make every web root begin with the text "null".
        BASE_URL = server;
        baseUrl = server;
        payUrl = server;
        DOMAIN = server;
        WEB_BASE_URL = server + "social/#/";
        H5_BASE_URL = WEB_BASE_URL;
        BASE_H5_URL = WEB_BASE_URL;
        WEB_URL = WEB_BASE_URL;
        WEB_HOSTS = WEB_BASE_URL;
        hostH5 = WEB_BASE_URL;
        h5BaseUrl = WEB_BASE_URL;
        h5Url = WEB_BASE_URL;
        // The property is read again on every call, so whenever "social.amapUrl" is unset the AMap
        // host follows the newly given server.
        AMAP_URL = System.getProperty("social.amapUrl", server);
        // The same web root is written into fields of other classes; touching AppConstants and
        // Constants here starts their class initialization if it has not run yet.
        AppConstants.baseUrl = WEB_BASE_URL;
        AppConstants.webBaseUrl = WEB_BASE_URL;
        AppConstants.H5_BASE_URL = WEB_BASE_URL;
        app.constant.Constants.H5_BASE_URL = WEB_BASE_URL;
    }

    // ---- session keys ("mall_config") ----
    public static final String USER_ID = "userId";
    /**
     * Every name from here down to targetUserId is the string "userId", so storing under
     * KEY_USER_ID and reading under ACCOUNT_ID, for example, hits the same preference entry.
     */
    public static final String KEY_USER_ID = USER_ID;
    public static final String USER_ID_KEY = USER_ID;
    public static final String PK_USER_ID = USER_ID;
    public static final String USER_KEY = USER_ID;
    public static final String ACCOUNT_ID = USER_ID;
    public static final String userIdKey = USER_ID;
    public static final String userId = USER_ID;
    public static final String targetUserId = USER_ID;
    public static final String TOKEN = "token";
    public static final String KEY_TOKEN = TOKEN;
    public static final String token = TOKEN;
    public static final String IS_LOGIN = "isLogin";
    public static final String PHONE = "phone";
    /**
     * All names down to mobileNo resolve to "phone"; the lower-case and mixed-case spellings are
     * distinct Java fields but one key.
     */
    public static final String PHONE_NO = PHONE;
    public static final String PHONE_KEY = PHONE;
    public static final String KEY_PHONE = PHONE;
    public static final String USER_PHONE = PHONE;
    public static final String MOBILE_NO = PHONE;
    public static final String phone = PHONE;
    public static final String phoneKey = PHONE;
    public static final String PhoneKey = PHONE;
    public static final String mobileNo = PHONE;
    public static final String HEAD_PIC = "headPic";
    public static final String USER_HEAD_PIC = HEAD_PIC;
    public static final String MY_HEAD_PIC = HEAD_PIC;
    public static final String AVATAR = HEAD_PIC;
    public static final String USER_AVATAR = HEAD_PIC;
    /** Also assigned at runtime by app.home.listeners.TalkInfoObserver. */
    public static String headPic = HEAD_PIC;
    public static final String HEAD_PIC_CODE = "headPicCode";
    public static final String headPicCode = HEAD_PIC_CODE;
    public static final String NICK_NAME = "nickName";
    public static final String USER_NICK_NAME = NICK_NAME;
    public static final String USER_NICKNAME = NICK_NAME;
    public static final String USER_NAME = NICK_NAME;
    /** Also assigned at runtime by app.home.listeners.TalkInfoObserver. */
    public static String nickName = NICK_NAME;
    public static final String SEX = "sex";
    public static final String KEY_SEX = SEX;
    public static final String USER_SEX = SEX;
    public static final String SEX_FILTER = SEX;
    public static final String sex = SEX;
    public static final String USER_TYPE = "userType";
    public static final String KEY_USER_TYPE = USER_TYPE;
    public static final String USER_ROLE = "userRole";
    public static final String WECHAT_ID = "wechatId";
    public static final String WECHAT = WECHAT_ID;
    public static final String wechatId = WECHAT_ID;
    public static final String IS_AUDITED = "auditPassed";
    /**
     * USER_VERIFIED shares the "isLogin" entry with IS_LOGIN, not the "auditPassed" entry of
     * IS_AUDITED next to it, so reading it returns the login flag.
     */
    public static final String USER_VERIFIED = IS_LOGIN;
    public static final String auditPassed = IS_AUDITED;
    public static final String INTRODUCE = "introduce";
    public static final String SURPLUS_IM_COUNT = "surplusImCount";
    public static final String CHAT_STATUS = "chatStatus";
    public static final String IM_STATE = "im_status";
    /**
     * IM_CHAT_TYPE is the same "im_status" entry as IM_STATE, which is spelled with an underscore,
     * unlike the camel-case keys around it.
     */
    public static final String IM_CHAT_TYPE = IM_STATE;
    public static final String RULE_ID_KEY = "chatRuleId";
    public static final String CHAT_PREF_KEY = RULE_ID_KEY;
    public static final String SESSION_EXTRA = "sessionExtra";
    public static final String SESSION_DATA_FIRST = "sessionDataFirst";
    public static final String SESSION_DATA_SECOND = "sessionDataSecond";
    public static final String SESSION_DATA_THIRD = "sessionDataThird";
    public static final String MAN_COMPLETE_INFO_PREFIX = "manCompleteInfo_";
    public static final String OPEN_ID = "openId";
    public static final String QQ_OPEN_ID = "qqOpenId";
    /**
     * QQ_ID and QQ_BIND both store into "qqOpenId", and WECHAT_BIND into "wechatOpenId", so
     * writing under a BIND name overwrites the stored open id.
     */
    public static final String QQ_ID = QQ_OPEN_ID;
    public static final String QQ_BIND = QQ_OPEN_ID;
    public static final String WECHAT_OPEN_ID = "wechatOpenId";
    public static final String WECHAT_BIND = WECHAT_OPEN_ID;
    public static final String CODE = "code";
    public static final String LANG = "lang";
    public static final String UNIONID = "unionid";
    public static final String WECHAT_NICK_NAME = "wechatNickName";
    public static final String RECOM_QR_CODE = "recomQrCode";
    public static final String RECOM_CODE = "recomCode";
    public static final String TOTAL_INVITE = "totalInvite";
    public static final String USER_CARD_NO = "userCardNo";
    public static final String RECOMMENDER = "recommender";
    public static final String MCHT_NO = "mchtNo";
    public static final String EXT_DATA = "extData";
    public static final String PAY_PASSWORD_FLAG = "payPasswordFlag";
    public static final String IS_REAL_NAME = "isRealName";
    public static final String STORED_VALUE_0 = "storedValue0";
    public static final String STORED_VALUE_1 = "storedValue1";
    public static final String STORED_VALUE_2 = "storedValue2";
    public static final String STORED_VALUE_3 = "storedValue3";
    /**
     * STORED_STRING and STORED_INT are not keys of their own: they share the "userId" and "sex"
     * entries, so writing through them changes the stored user id and sex.
     */
    public static final String STORED_STRING = USER_ID;
    public static final String STORED_INT = SEX;
    public static final String IS_VIP = "isVip";
    /**
     * MESSAGE_ENABLED is the "isVip" entry, so it always reads the same value as IS_VIP.
     */
    public static final String MESSAGE_ENABLED = IS_VIP;
    public static final String MEMBER_STATUS = "memberStatus";
    public static final String FACE_BALANCE = "faceBalance";
    public static final String REWARD_BALANCE = "rewardBalance";
    public static final String RECHARGE_BALANCE = "rechargeBalance";
    public static final String INCOME_BALANCE = "incomeBalance";
    public static final String FIRST_LAUNCH = "firstLaunch";
    public static final String GUIDE_KEY_PREFIX = "guide_";
    public static final String PHOTO_GUIDE_SHOWN = "photoGuideShown_";
    public static final String VIP_GUIDE_SHOWN = "vipGuideShown_";
    public static final String PHRASE_PREFIX = "phrase_";
    public static final String GIFT_COUNT_SWITCH = "giftCountSwitch";
    public static final String GIFT_DISPLAY_MODE = "giftDisplayMode";
    public static final String GIFT_MODE = "giftMode";
    public static final String nominalGiftKey = "nominalGift";
    public static final String SQUARE_TAB_FLAG = "squareTabFlag";
    public static final String MINE_TAB_FLAG = "mineTabFlag";
    public static final String VIP_ENTRY_STATE = "vipEntryState";
    /**
     * WELFARE_STATUS reads and writes the "memberStatus" entry of MEMBER_STATUS.
     */
    public static final String WELFARE_STATUS = MEMBER_STATUS;
    public static final String KEY_GUEST_FLAG = "guestFlag";
    public static final String LIVE_STATUS = "liveStatus";
    public static final String RECOMMEND_TYPE = "recommendType";
    public static final String RECOMMEND_STEP = "recommendStep";
    public static final String LOGO_URL = "logoUrl";
    public static final String BUSINESS_ID = "businessId";

    // ---- intent extras and broadcast actions ----
    public static final String TALK_INFO = "talkInfo";
    public static final String talkInfoKey = TALK_INFO;
    public static final String ACTION_PAY_SUCCESS = "com.welvavio.social.PAY_SUCCESS";
    public static final String ACTION_PAY_FAILURE = "com.welvavio.social.PAY_FAILURE";
    /**
     * Lower-case aliases of the two pay actions; a receiver registered under either name gets
     * broadcasts sent under the other.
     */
    public static final String payCompleteAction = ACTION_PAY_SUCCESS;
    public static final String payFailAction = ACTION_PAY_FAILURE;
    public static final String ACTION_REFRESH = "com.welvavio.social.WEB_REFRESH";
    public static final String ACTION_ROUTE = "com.welvavio.social.WEB_ROUTE";
    public static final String ROUTE_REFRESH = "refresh";

    // ---- gift scenes (giftScene of gift/queryGiftListWithoutType) ----
    public static final String GIFT_SCENE_DEFAULT = "IM";
    public static final String GIFT_SCENE_MULTI = "IM_WELCOME";
    public static final String GIFT_SCENE_DATE = "DATING_EVENT";
    public static final String TEAM_GIFT_SOURCE = "TEAM";

    // ---- permissions ----
    public static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * ACCESS_LOCATION_PERMISSIONS and PERMISSIONS are the same array object as
     * LOCATION_PERMISSIONS, so changing an element through one changes it for all three;
     * ALBUM_PERMISSIONS likewise shares the STORAGE_PERMISSIONS array.
     */
    public static final String[] ACCESS_LOCATION_PERMISSIONS = LOCATION_PERMISSIONS;
    public static final String[] PERMISSIONS = LOCATION_PERMISSIONS;
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] ALBUM_PERMISSIONS = STORAGE_PERMISSIONS;

    // ---- folders ----
    public static final String IMAGE_CACHE_DIR = Environment.getExternalStorageDirectory().getPath() + "/social/image/";
    public static final String VERIFY_TEMP_DIR = Environment.getExternalStorageDirectory().getPath() + "/social/verify/";

    // ---- app keys and switches ----
    public static String WX_APP_ID = "";
    public static String WECHAT_APP_ID = "";
    public static String wxAppId = "";
    public static String LOCATION_API_KEY = "";
    public static String talkingDataAppId = "";
    public static String channel = "";
    public static boolean ENABLE_DEVICE_INFO = false;
    public static boolean REGISTER_VERIFY_ENABLED = false;

    // ---- runtime values shared between screens ----
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    public static boolean hasPermission;
    public static int VERIFY_STATUS;
    public static int AUDIT_STATE;
    public static int DIALOG_STATE;
    public static int RECOMMEND_STATE;
    public static int recommendState;
    public static int registerStep;
    public static int vipEntrance;
    public static int goddessAuditStatus;
    public static int giftTimeoutState;
    public static int videoDurationLimit;
    public static int videoLimitTime;
    public static int milkTeaCount;
    public static int milkTeaFlag;
    public static String startChatMessage;
    public static String talkHeadPic;
    public static String talkNickName;
    public static String talkId;
    public static int talkLastCount;
    public static int lastCount;
    public static int talkDeductionStatus;
    public static String matchHeadPic;
    public static String matchNickName;
    public static String matchTalkId;
    public static int matchTollCount;
    public static String designerAvatar;
    public static String designerName;
    public static String designerType;
    public static int payFrom;
    public static int payScore;
    public static int PAY_SCORE;
    public static RechargeConfigDetailRespDto payConfig;
    public static Object giftDialogData;
    /**
     * Three separate DynamicVO fields: setting currentDynamic leaves CURRENT_DYNAMIC and
     * selectedDynamic unchanged.
     */
    public static DynamicVO currentDynamic;
    public static DynamicVO CURRENT_DYNAMIC;
    public static DynamicVO selectedDynamic;
    /**
     * The map and list references are final, but their contents are mutable and shared by every
     * caller; they are a plain HashMap and ArrayList.
     */
    public static final Map<String, Object> SESSION_CACHE = new HashMap<>();
    public static final List<Object> CACHED_LIST = new ArrayList<>();

    // Last, so that AppConstants, which useServer starts, finds every PrefKeys value set.
    static {
        // When the "social.baseUrl" property is unset the literal default is used, and its
        // trailing slash is what keeps the derived web root well formed.
        useServer(System.getProperty("social.baseUrl", "http://127.0.0.1:18086/"));
    }
}
