/*
 * Process-wide static holder for the application context, the logged-in account and the status bar
 * notification config, read by the preferences, cache and notification code.
 */
package app.im.core;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class ImContext {


    public static Context context;

    public static StatusBarNotificationConfig statusBarConfig;

    public static String account;

    public static void clearAccount(){
        account = null;
    }

    public static String getAccount(){
        return account;
    }

    public static Context getContext(){
        return context;
    }

    public static StatusBarNotificationConfig getStatusBarConfig() {
        return statusBarConfig;
    }

    /**
     * Also passes the account on to NimUIKit, while clearAccount only nulls the local copy.
     */
    public static void setAccount(String account) {
        ImContext.account = account;
        NimUIKit.setAccount(account);
    }

    public static void setStatusBarConfig(StatusBarNotificationConfig statusBarConfig) {
        ImContext.statusBarConfig = statusBarConfig;
    }

    /**
     * Keeps the application context rather than the one given, so holding it here does not pin an
     * activity.
     */
    public static void setContext(Context context) {
        ImContext.context = context.getApplicationContext();
    }
}
