// Stand-in for the YouTu face pose checker bundled in the WeBank face SDK (com.tencent.youtuface.YoutuFaceReflect),
// native code that can't be had here: a pose check answers -1 (not checked), never "eyes closed".
package com.tencent.youtuface;

public class YoutuFaceReflect {
    private static final YoutuFaceReflect INSTANCE = new YoutuFaceReflect();

    public static YoutuFaceReflect getInstance() {
        return INSTANCE;
    }

    public int FRPoseCheck(byte[] frame, int width, int height, String tag) {
        return -1;
    }
}
