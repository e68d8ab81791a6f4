// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.engine.impl.EngineState): what the engine was started with.
package com.netease.nrtc.engine.impl;

import android.content.Context;

public final class EngineState {
    public static Context context;
    public static String appKey;
    public static long userId;
    public static boolean deleteAudioDump;
}
