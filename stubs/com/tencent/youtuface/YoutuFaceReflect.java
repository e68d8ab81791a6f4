// Stand-in for the YouTu face pose checker bundled in the WeBank face SDK (com.tencent.youtuface.YoutuFaceReflect),
// native code that can't be had here: a pose check answers -1 (not checked), never "eyes closed"; it keeps the
// camera's exposure value backed up before the reflection check.
package com.tencent.youtuface;

public class YoutuFaceReflect {
    private static final YoutuFaceReflect INSTANCE = new YoutuFaceReflect();
    private int isoBackup;

    public static YoutuFaceReflect getInstance() {
        return INSTANCE;
    }

    public int FRPoseCheck(byte[] frame, int width, int height, int tag) {
        return -1;
    }

    public void FRSetISObackup(int iso) {
        isoBackup = iso;
    }

    public float FRGetISObackup() {
        return isoBackup;
    }
}
