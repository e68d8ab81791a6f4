// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.video.a.e_2): capture-format checks; b(...) tells whether a
// format is 1080p or more.
package com.netease.nrtc.video.a;

public final class e_2 {

    public static boolean b(int width, int height, int framerate) {
        return Math.max(width, height) >= 1920 && Math.min(width, height) >= 1080;
    }
}
