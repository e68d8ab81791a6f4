// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.device.CameraDevice):
// the camera the kit drives.
package app.vendor.camera.core.device;

public interface CameraDevice {
}
