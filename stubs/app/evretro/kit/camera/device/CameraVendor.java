// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.device.CameraVendor):
// the camera the kit drives.
package app.evretro.kit.camera.device;

public interface CameraVendor {
}
