// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.device.v1.V1CameraHandle):
// an opened android.hardware.Camera and its id.
package app.evretro.camera.core.device.v1;

import android.hardware.Camera;

import app.evretro.camera.core.device.CameraHandle;

public class V1CameraHandle implements CameraHandle {
    private final Camera camera;
    private final int cameraId;

    public V1CameraHandle(Camera camera, int cameraId) {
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
