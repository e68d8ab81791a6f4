// Stand-in for the vivo push SDK (com.vivo.push): there is no vivo push service here, so the device never supports it.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return false;
    }
}
