// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.CameraListenerAdapter):
// a listener of the camera's steps that does nothing until a subclass says otherwise.
package app.evretro.camera.core;

import app.evretro.camera.core.device.CameraDevice;
import app.evretro.camera.core.device.CameraHandle;

import com.webank.mbank.wecamera.config.CameraConfig;

public class CameraListenerAdapter {
    public void onCameraOpened(CameraDevice camera, CameraHandle handle, CameraConfig config) {
    }

    public void onCameraReady(CameraDevice camera) {
    }
}
