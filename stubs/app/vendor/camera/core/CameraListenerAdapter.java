// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.CameraListenerAdapter):
// a listener of the camera's steps that does nothing until a subclass says otherwise.
package app.vendor.camera.core;

import app.vendor.camera.core.device.CameraDevice;
import app.vendor.camera.core.device.CameraHandle;

import com.webank.mbank.wecamera.config.CameraConfig;

public class CameraListenerAdapter {
    public void cameraOpened(CameraDevice device, CameraHandle handle, CameraConfig config) {
    }

    public void previewStarted(CameraDevice device) {
    }
}
