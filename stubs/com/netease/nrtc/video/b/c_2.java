// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.video.b.c_2): the base of the camera capturers, with the
// camera the call opens first and the handlers told of camera events (b_2) and of camera switches (c_3).
package com.netease.nrtc.video.b;

import com.netease.nrtc.sdk.video.IVideoCapturer;

public abstract class c_2 implements IVideoCapturer {
    protected final boolean mDefaultFrontCamera;

    public c_2(boolean defaultFrontCamera, boolean textureCapture) {
        this.mDefaultFrontCamera = defaultFrontCamera;
    }

    public abstract void registerEventsHandler(b_2 cameraEventsHandler, c_3 switchHandler);

    public abstract Object getCurrentConfig();

    public abstract int getCurrentZoom();

    public abstract int getMaxZoom();

    public abstract String getName();

    public abstract boolean hasMultipleCameras();

    public abstract int setFlash(boolean on);

    public abstract void setFocusAreas(float x, float y);

    public abstract void setMeteringAreas(float x, float y);

    public abstract void setZoom(int zoom);

    public abstract int switchCamera();

    public interface b_2 {
        void onCameraClosed();

        void onCameraError(String error);

        void onCameraFreezed(String error);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();
    }

    public interface c_3 {
        void onCameraSwitchDone(boolean front);

        void onCameraSwitchError(String error);
    }
}
