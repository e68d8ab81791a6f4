// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.CameraListenerAdapter):
// a listener of the camera's steps that does nothing until a subclass says otherwise.
package app.evretro.kit.camera;

import app.evretro.kit.camera.device.CameraFeature;
import app.evretro.kit.camera.device.CameraVendor;

import com.webank.mbank.wecamera.config.CameraConfig;

public class CameraListenerAdapter {
    public void onCameraPrepare(CameraVendor vendor) {
    }

    public void onCameraOpened(CameraVendor vendor, CameraFeature feature, CameraConfig config) {
    }
}
