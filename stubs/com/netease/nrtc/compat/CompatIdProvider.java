// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.compat.CompatIdProvider): the device's id for the SDK's
// compatibility settings, taken from the Android id.
package com.netease.nrtc.compat;

import android.content.Context;
import android.provider.Settings;

public final class CompatIdProvider {
    private static CompatIdProvider instance;

    private final Context context;

    private CompatIdProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CompatIdProvider getInstance(Context context) {
        if (instance == null) {
            instance = new CompatIdProvider(context);
        }
        return instance;
    }

    public String getCompatId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
