// Stand-in for an AMap search SDK internal (com.amap.api.col.sl3.gt): the one main-thread handler the search tasks take
// their result messages from and post them to.
package com.amap.api.col.sl3;

import android.os.Handler;
import android.os.Looper;

public final class gt extends Handler {
    private static gt instance;

    private gt() {
        super(Looper.getMainLooper());
    }

    public static synchronized gt a() {
        if (instance == null) {
            instance = new gt();
        }
        return instance;
    }
}
