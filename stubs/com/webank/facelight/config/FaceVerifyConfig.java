// Stand-in for the WeBank face SDK's settings (com.webank.facelight.config.FaceVerifyConfig): one shared instance
// holding whether the camera records in 720p, whether detection details show on screen, the detector's tag, the
// opened camera's facing and orientation, and whether video is encoded with MediaCodec (never: there is no encoder).
package com.webank.facelight.config;

public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();
    private boolean use720P;
    private boolean displayInfoInUI;
    private int tag;
    private int cameraFacing;
    private int curCameraFacing;
    private int cameraOrientation;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public void enableUse720P() {
        use720P = true;
    }

    public boolean displayInfoInUI() {
        return displayInfoInUI;
    }

    public int getTag() {
        return tag;
    }

    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public void setCurCameraFacing(int curCameraFacing) {
        this.curCameraFacing = curCameraFacing;
    }

    public void setCameraOrientation(int cameraOrientation) {
        this.cameraOrientation = cameraOrientation;
    }

    public boolean useMediaCodec() {
        return false;
    }
}
