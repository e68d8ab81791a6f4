// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.device.impl.CameraHolder):
// an opened android.hardware.Camera and its id.
package app.evretro.kit.camera.device.impl;

import android.hardware.Camera;

import app.evretro.kit.camera.device.CameraFeature;

public class CameraHolder implements CameraFeature {
    private final Camera camera;
    private final int cameraId;

    public CameraHolder(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }
}
