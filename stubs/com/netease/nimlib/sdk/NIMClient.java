// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.NIMClient): the entry point. Services
// come from the in-process IM replacement com.netease.nimlib.InProcessIm; no server is contacted.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        InProcessIm.get().init(context, info, options);
    }

    public static <T> T getService(Class<T> clazz) {
        return InProcessIm.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return InProcessIm.get().getStatus();
    }

    public static void updateStrings(NimStrings strings) {
        InProcessIm.get().strings = strings;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        InProcessIm.get().options.statusBarNotificationConfig = config;
    }
}
