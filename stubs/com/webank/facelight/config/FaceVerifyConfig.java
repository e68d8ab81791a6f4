// Stand-in for the WeBank face SDK's settings (com.webank.facelight.config.FaceVerifyConfig): one shared instance
// holding whether the camera records in 720p, whether detection details show on screen, and the detector's tag.
package com.webank.facelight.config;

public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();
    private boolean use720P;
    private boolean displayInfoInUI;
    private String tag = "";

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public void enableUse720P() {
        use720P = true;
    }

    public boolean displayInfoInUI() {
        return displayInfoInUI;
    }

    public String getTag() {
        return tag;
    }
}
