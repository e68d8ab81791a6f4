// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.device.CameraFeature):
// an opened camera.
package app.evretro.kit.camera.device;

public interface CameraFeature {
}
