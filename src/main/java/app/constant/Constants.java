package app.constant;

import app.util.PrefKeys;

/**
 * Preference keys and permission groups under the names the register screens and the chat screen
 * use; the same values as the PrefKeys of the same meaning.
 */
public class Constants {

    public static String H5_BASE_URL = PrefKeys.WEB_BASE_URL;

    public static final String KEY_TOKEN = PrefKeys.TOKEN;
    public static final String KEY_USER_ID = PrefKeys.USER_ID;
    public static final String KEY_LOGIN_PHONE = PrefKeys.PHONE;
    public static final String KEY_MOBILE_NO = PrefKeys.MOBILE_NO;
    public static final String KEY_HEAD_PIC = PrefKeys.HEAD_PIC;
    public static final String KEY_HEAD_PIC_CODE = PrefKeys.HEAD_PIC_CODE;
    public static final String KEY_NICK_NAME = PrefKeys.NICK_NAME;
    public static final String KEY_WECHAT_ID = PrefKeys.WECHAT_ID;
    public static final String KEY_SEX = PrefKeys.SEX;
    public static final String KEY_AUDIT_PASSED = PrefKeys.IS_AUDITED;
    public static final String KEY_REGISTER_FINISHED = "registerFinished";
    public static final String KEY_REGISTER_QUERY = PrefKeys.USER_ID;

    public static final String[] PERMISSION_CAMERA = PrefKeys.CAMERA_PERMISSION;
    public static final String[] ALBUM_PERMISSIONS = PrefKeys.ALBUM_PERMISSIONS;
    public static final String[] STORAGE_PERMISSIONS = PrefKeys.STORAGE_PERMISSIONS;
}
