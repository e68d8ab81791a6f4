// Stand-in for a NetEase NRTC SDK type (com.netease.nrtc.sdk.video.IVideoCapturer): a video source of a call, its kind of
// camera and the observer it hands frames to.
package com.netease.nrtc.sdk.video;

import android.content.Context;

import com.netease.nrtc.video.gl.SurfaceTextureHelper;

public interface IVideoCapturer {

    enum Type {
        CAMERA1, CAMERA2
    }

    /** Takes the captured frames; there is no camera here, so it is never given one. */
    interface VideoCapturerObserver {
    }

    void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, VideoCapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int framerate);

    void dispose();

    Type getType();
}
