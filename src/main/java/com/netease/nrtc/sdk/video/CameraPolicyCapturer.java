/*
 * Adapts a lazily created CameraXCapture to the capturer contract of c_2. initialize only records
 * the context, texture helper and observer. The CameraXCapture itself is built on the first
 * startCapture, which then hands it those saved values and the two wrapper handlers. Until that
 * happens, and again after dispose, each query returns a fixed default and each command does
 * nothing. Listeners given to registerEventsHandler reach the camera through the wrappers, so they
 * can be replaced at any time.
 */
package com.netease.nrtc.sdk.video;

import android.content.Context;

import com.netease.nrtc.video.a.e_2;
import com.netease.nrtc.video.b.c_2;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

public class CameraPolicyCapturer extends c_2 {
    public final String TAG = "CameraPolicyCapturer";
    public CameraXCapture cameraXCapture;
    public Context applicationContext;
    public SurfaceTextureHelper surfaceTextureHelper;
    public IVideoCapturer.VideoCapturerObserver capturerObserver;
    /**
     * The wrappers are created once and registered with each new CameraXCapture; only their core
     * targets change afterwards.
     */
    public final WrappedCameraEventsHandler mWrappedCameraEventsHandler = new WrappedCameraEventsHandler();
    public final WrappedCameraSwitchHandler mWrappedSwitchHandler = new WrappedCameraSwitchHandler();

    public CameraPolicyCapturer(boolean cameraEnum) {
        super(cameraEnum,false);
    }

    private void initCameraX() {
        // This guard is hit when initialize runs before the first startCapture. startCapture calls
        // this method again once the capture exists, so the saved values still reach it.
        if(cameraXCapture == null){
            return;
        }
        // The wrappers are registered ahead of initialize, so the capture holds them from the
        // start of its setup.
        cameraXCapture.registerEventsHandler(mWrappedCameraEventsHandler,mWrappedSwitchHandler);
        cameraXCapture.initialize(applicationContext,surfaceTextureHelper,capturerObserver);
    }

    @Override
    public final void registerEventsHandler(b_2 cameraEventsHandler, c_3 switchHandler) {
        // Only the wrappers' targets change and the capture keeps its registration, so this works
        // before or after startCapture. A null argument silences that kind of event.
        this.mWrappedCameraEventsHandler.setCore(cameraEventsHandler);
        this.mWrappedSwitchHandler.setCore(switchHandler);
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        if(cameraXCapture == null){
            return;
        }
        cameraXCapture.changeCaptureFormat(width, height, framerate);
    }

    @Override
    public void dispose() {
        if(cameraXCapture == null){
            return;
        }
        cameraXCapture.dispose();
        // Clearing the field makes the next startCapture build a new capture. It chooses the type
        // again from that call's size and rate and initializes the capture with the values saved
        // by initialize.
        cameraXCapture = null;
    }

    @Override
    public Object getCurrentConfig() {
        if(cameraXCapture == null){
            return null;
        }
        return cameraXCapture.getCurrentConfig();
    }

    @Override
    public int getCurrentZoom() {
        if(cameraXCapture == null){
            return 0;
        }
        return cameraXCapture.getCurrentZoom();
    }

    @Override
    public int getMaxZoom() {
        if(cameraXCapture == null){
            return 0;
        }
        return cameraXCapture.getMaxZoom();
    }

    @Override
    public String getName() {
        if(cameraXCapture == null){
            // These placeholder values are reported until startCapture creates a capture.
            return "AUTO";
        }
        return cameraXCapture.getName();
    }

    @Override
    public IVideoCapturer.Type getType() {
        if(cameraXCapture == null){
            return IVideoCapturer.Type.CAMERA1;
        }
        return cameraXCapture.getType();
    }

    @Override
    public boolean hasMultipleCameras() {
        if(cameraXCapture == null){
            return false;
        }
        return cameraXCapture.hasMultipleCameras();
    }

    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, IVideoCapturer.VideoCapturerObserver capturerObserver) {
        // The values are kept so a capture created later, or created again after dispose, can be
        // initialized with them.
        this.applicationContext = applicationContext;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
        initCameraX();
    }

    @Override
    public int setFlash(boolean on) {
        if(cameraXCapture == null){
            return 0;
        }
        return cameraXCapture.setFlash(on);
    }

    @Override
    public void setFocusAreas(float x, float y) {
        if(cameraXCapture == null){
            return;
        }
        cameraXCapture.setFocusAreas(x,y);
    }

    @Override
    public void setMeteringAreas(float x, float y) {
        if(cameraXCapture == null){
            return;
        }
        cameraXCapture.setMeteringAreas(x,y);
    }

    @Override
    public void setZoom(int zoom) {
        if(cameraXCapture == null){
            return;
        }
        cameraXCapture.setZoom(zoom);
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        if (cameraXCapture == null) {
            // The result of e_2.b on the requested width, height and frame rate picks CAMERA2 when
            // true and CAMERA1 when false. It is also passed on as the third constructor argument.
            // mDefaultFrontCamera comes from c_2.
            boolean is1080p = e_2.b(width, height, framerate);
            cameraXCapture = new CameraXCapture(mDefaultFrontCamera, is1080p ? IVideoCapturer.Type.CAMERA2 : IVideoCapturer.Type.CAMERA1, is1080p);
            // If initialize has not been called yet, this passes a null context, helper and
            // observer to the new capture.
            initCameraX();
        }
        // Later calls reuse the existing capture, so a new size or rate does not change the type
        // chosen above.
        cameraXCapture.startCapture(width,height,framerate);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        if(cameraXCapture == null){
            return;
        }
        cameraXCapture.stopCapture();
    }

    @Override
    public int switchCamera() {
        if(cameraXCapture == null){
            return 0;
        }
        return cameraXCapture.switchCamera();
    }

    /**
     * Forwards each camera event to core and drops it while core is null.
     */
    private static class WrappedCameraEventsHandler implements b_2 {

        public b_2 core;

        public WrappedCameraEventsHandler(){

        }

        @Override
        public void onCameraClosed() {
            if(core == null){
                return;
            }
            core.onCameraClosed();
        }

        @Override
        public void onCameraError(String s) {
            if(core == null){
                return;
            }
            core.onCameraError(s);
        }

        @Override
        public void onCameraFreezed(String s) {
            if(core == null){
                return;
            }
            core.onCameraFreezed(s);
        }

        @Override
        public void onCameraOpening(String s) {
            if(core == null){
                return;
            }
            core.onCameraOpening(s);
        }

        @Override
        public void onFirstFrameAvailable() {
            if(core == null){
                return;
            }
            core.onFirstFrameAvailable();
        }

        public void setCore(b_2 core) {
            this.core = core;
        }
    }

    /**
     * Does the same forwarding for switch results; with no core set, the outcome of switchCamera
     * is dropped.
     */
    private static class WrappedCameraSwitchHandler implements c_3 {

        public c_3 core;

        public WrappedCameraSwitchHandler(){

        }

        @Override
        public void onCameraSwitchDone(boolean b) {
            if(core == null){
                return;
            }
            core.onCameraSwitchDone(b);
        }

        @Override
        public void onCameraSwitchError(String s) {
            if(core == null){
                return;
            }
            core.onCameraSwitchError(s);
        }

        public void setCore(c_3 core) {
            this.core = core;
        }
    }
}
