// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.device.CameraHandle):
// an opened camera.
package app.evretro.camera.core.device;

public interface CameraHandle {
}
