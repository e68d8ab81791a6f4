// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.device.CameraDevice):
// the camera the kit drives.
package app.evretro.camera.core.device;

public interface CameraDevice {
}
