// Stand-in for the WeBank face SDK's settings (com.webank.facelight.config.FaceVerifyConfig): one shared instance
// holding whether the camera records in 720p.
package com.webank.facelight.config;

public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();
    private boolean use720P;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public void enableUse720P() {
        use720P = true;
    }
}
