package app.constant;

/**
 * Shared runtime values.
 */
public class AppConstants
{
    /**
     * Shared mutable statics. They hold their defaults until assigned and do not survive a process
     * restart.
     */
    public static int versionCode = -1;

    public static boolean isLogin = false;

    public static String sessionToken = "";

    public static String userId = "";

    public static String phoneNumber = "";

    public static int loginType = 0;

    public static String deviceId = "";
}
