// Stand-in for the TalkingData SDK (com.tendcloud.tenddata): analytics can't be had here; it keeps its settings only.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
    public static boolean LOG_ON;
    private static boolean reportUncaughtExceptions;

    public static void init(Context context, String appId, String channelId) {
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        reportUncaughtExceptions = enabled;
    }
}
