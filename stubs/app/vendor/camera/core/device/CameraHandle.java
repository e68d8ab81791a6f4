// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.device.CameraHandle):
// an opened camera.
package app.vendor.camera.core.device;

public interface CameraHandle {
}
