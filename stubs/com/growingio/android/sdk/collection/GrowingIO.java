// Stand-in for the GrowingIO SDK (com.growingio.android.sdk): starting the tracker.
package com.growingio.android.sdk.collection;

import android.content.Context;

public class GrowingIO extends AbstractGrowingIO {
    private final Configuration configuration;

    GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Ignores the context and starts no tracking, unlike the SDK.
     */
    public static GrowingIO startWithConfiguration(Context context, Configuration configuration) {
        synchronized (AbstractGrowingIO.class) {
            GrowingIO growingIO = new GrowingIO(configuration);
            instance = growingIO;
            return growingIO;
        }
    }
}
