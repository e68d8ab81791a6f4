// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.device.v1.Camera1Handle):
// an opened android.hardware.Camera and its id.
package app.vendor.camera.core.device.v1;

import android.hardware.Camera;

import app.vendor.camera.core.device.CameraHandle;

public class Camera1Handle implements CameraHandle {
    private final Camera camera;
    private final int cameraId;

    public Camera1Handle(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    public Camera camera() {
        return camera;
    }

    public int cameraId() {
        return cameraId;
    }
}
