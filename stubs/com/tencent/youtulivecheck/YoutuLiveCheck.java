// Stand-in for the YouTu liveness checker bundled in the WeBank face SDK (com.tencent.youtulivecheck.YoutuLiveCheck),
// a native face detector that can't be had here: it finds no face in any frame and keeps no best photo.
package com.tencent.youtulivecheck;

import android.graphics.Bitmap;

public class YoutuLiveCheck {
    private static int safetyLevel;

    public static class FaceStatus {
        public int x;
        public int y;
        public int w;
        public int h;
        public float pitch;
        public float yaw;
        public float roll;
        public float[] pointsVis;
        public float illumination_score;
        public float blur_score;
        public int liveness_eye;
        public int liveness_mouth;
        public int liveness_head;
    }

    public static void setSafetyLevel(int level) {
        safetyLevel = level;
    }

    public static int getSafetyLevel() {
        return safetyLevel;
    }

    public void DoDetectionInit() {
    }

    public FaceStatus DoDetectionProcessWithRotation(byte[] frame, int width, int height, boolean rotate, int tag) {
        return null;
    }

    public void StartLiveCheck() {
    }

    public void EndLiveCheck() {
    }

    public Bitmap GetResultImage() {
        return null;
    }

    public Bitmap GetResultLiveCheckImage() {
        return null;
    }
}
