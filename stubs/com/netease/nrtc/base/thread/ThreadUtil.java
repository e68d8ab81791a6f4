// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.base.thread.ThreadUtil): runs work on the main thread.
package com.netease.nrtc.base.thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
