/*
 * Process-wide mutable state and preference key names shared by many screens. The mutable fields
 * start at the defaults shown and keep whatever any screen writes until the process ends; none are
 * volatile or guarded, so a write from another thread has no visibility guarantee.
 */
package app.constant;

import com.welvavio.social.bean.DynamicVO;

import app.util.PrefKeys;

/**
 * Shared runtime values.
 */
public class AppConstants
{
    public static int versionCode = -1;

    public static boolean isLogin = false;

    public static String sessionToken = "";

    public static String userId = "";

    public static String phoneNumber = "";

    public static int loginType = 0;

    public static String deviceId = "";

    // Web page roots: set by PrefKeys.useServer from the server setting.
    public static String baseUrl;
    /**
     * Null until PrefKeys.useServer runs; concatenating it earlier yields the text null.
     */
    public static String webBaseUrl;
    public static String H5_BASE_URL;

    // Preference keys: the same strings as the PrefKeys of the same meaning.
    public static final String TOKEN = PrefKeys.TOKEN;
    /**
     * Four names for one key: any of them reads and writes the same stored user id preference.
     */
    public static final String USER_ID = PrefKeys.USER_ID;
    public static final String USER_ID_KEY = PrefKeys.USER_ID;
    public static final String KEY_USER_ID = PrefKeys.USER_ID;
    public static final String keyUserId = PrefKeys.USER_ID;
    public static final String PHONE = PrefKeys.PHONE;
    public static final String MOBILE_NO = PrefKeys.MOBILE_NO;
    public static final String HEAD_PIC = PrefKeys.HEAD_PIC;
    public static final String HEAD_PIC_CODE = PrefKeys.HEAD_PIC_CODE;
    public static final String NICK_NAME = PrefKeys.NICK_NAME;
    public static final String WECHAT_ID = PrefKeys.WECHAT_ID;
    /**
     * SEX, KEY_SEX and USER_SEX are the same key, so code using different names still shares one
     * value.
     */
    public static final String SEX = PrefKeys.SEX;
    public static final String KEY_SEX = PrefKeys.SEX;
    public static final String USER_SEX = PrefKeys.SEX;
    public static final String keyUserType = PrefKeys.USER_TYPE;
    public static final String AUDIT_PASSED = PrefKeys.IS_AUDITED;
    public static final String KEY_VIP = PrefKeys.MEMBER_STATUS;
    public static final String KEY_RECOM_CODE = PrefKeys.RECOM_CODE;
    public static final String KEY_RECOM_QR_CODE = PrefKeys.RECOM_QR_CODE;
    public static final String KEY_TOTAL_INVITE = PrefKeys.TOTAL_INVITE;
    public static final String KEY_VERIFIED_PREFIX = "verified_";
    public static final String KEY_FIRST_GUIDE = "firstGuide";
    /**
     * Unlike KEY_FIRST_GUIDE, this maps to PrefKeys.FIRST_LAUNCH, so the two guide keys are
     * different preferences.
     */
    public static final String KEY_GUIDE_SHOWN = PrefKeys.FIRST_LAUNCH;
    public static final String KEY_AGREEMENT_ACCEPTED = "agreementAccepted";
    /**
     * Same string as KEY_AGREEMENT_ACCEPTED, so policy-shown and agreement-accepted share one
     * stored flag.
     */
    public static final String FIRST_POLICY_SHOWN = KEY_AGREEMENT_ACCEPTED;
    public static final String FEATURE_GUIDE_MAN = "featureGuideMan";
    public static final String FEATURE_GUIDE_WOMAN = "featureGuideWoman";
    public static final String EXTRA_MATCH = "match";
    public static final String CHAT_SOURCE = "userInfo";
    /**
     * Not final, unlike the keys around it, so any screen can change it and later readers see the
     * change.
     */
    public static String dynamicSource = "square";

    /**
     * The three location names point at one array; final fixes the reference only, so writing an
     * element changes it for all three and for PrefKeys.
     */
    public static final String[] LOCATION_PERMISSIONS = PrefKeys.LOCATION_PERMISSIONS;
    public static final String[] LOCATION_PERMISSION = PrefKeys.LOCATION_PERMISSIONS;
    public static final String[] PERMISSION_LOCATION = PrefKeys.LOCATION_PERMISSIONS;
    public static final String[] STORAGE_PERMISSIONS = PrefKeys.STORAGE_PERMISSIONS;
    /**
     * Same array object as PrefKeys.CAMERA_PERMISSIONS, so element writes show through both.
     */
    public static final String[] MEDIA_PERMISSIONS = PrefKeys.CAMERA_PERMISSIONS;

    // Screen states shared between screens.
    public static boolean SHOW_AUDIT_DIALOG = true;
    public static boolean IS_REGISTERING = false;
    public static boolean registerPending = false;
    public static boolean registerFromAudit = false;
    public static int WOMEN_DIALOG_TYPE = 0;
    /**
     * auditState and auditStatus are separate fields; writing one leaves the other unchanged.
     */
    public static int auditState = 0;
    public static int auditStatus = 0;
    public static int chatCheckState = 0;
    public static int recommendFlag = 0;
    /**
     * Null until a screen stores a dynamic; readers must handle null.
     */
    public static DynamicVO currentDynamic;

}
