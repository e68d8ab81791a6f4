// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.sdk.video.CameraXCapture): a camera capturer. There is no
// camera here: it keeps the format, zoom, flash and facing it is given and tells its handlers of opening, closing and switching,
// but no frame ever comes.
package com.netease.nrtc.sdk.video;

import android.content.Context;

import com.netease.nrtc.video.b.c_2;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

public class CameraXCapture extends c_2 {
    private static final int MAX_ZOOM = 10;

    private final Type type;
    private boolean front;
    private b_2 eventsHandler;
    private c_3 switchHandler;
    private boolean capturing;
    private int zoom;
    private boolean flash;
    private int[] format;

    public CameraXCapture(boolean defaultFrontCamera, Type type, boolean highResolution) {
        super(defaultFrontCamera, false);
        this.type = type;
        this.front = defaultFrontCamera;
    }

    @Override
    public void registerEventsHandler(b_2 cameraEventsHandler, c_3 switchHandler) {
        this.eventsHandler = cameraEventsHandler;
        this.switchHandler = switchHandler;
    }

    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, VideoCapturerObserver capturerObserver) {
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        format = new int[]{width, height, framerate};
        capturing = true;
        if (eventsHandler != null) {
            eventsHandler.onCameraOpening(getName());
        }
    }

    @Override
    public void stopCapture() {
        if (capturing && eventsHandler != null) {
            eventsHandler.onCameraClosed();
        }
        capturing = false;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        format = new int[]{width, height, framerate};
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public Object getCurrentConfig() {
        return format;
    }

    @Override
    public int getCurrentZoom() {
        return zoom;
    }

    @Override
    public int getMaxZoom() {
        return MAX_ZOOM;
    }

    @Override
    public String getName() {
        return front ? "front" : "back";
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public boolean hasMultipleCameras() {
        return true;
    }

    @Override
    public int setFlash(boolean on) {
        flash = on;
        return 0;
    }

    @Override
    public void setFocusAreas(float x, float y) {
    }

    @Override
    public void setMeteringAreas(float x, float y) {
    }

    @Override
    public void setZoom(int zoom) {
        this.zoom = Math.max(0, Math.min(MAX_ZOOM, zoom));
    }

    @Override
    public int switchCamera() {
        front = !front;
        if (switchHandler != null) {
            switchHandler.onCameraSwitchDone(front);
        }
        return 0;
    }
}
