// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.result.CameraResult):
// the outcome of a camera step.
package app.evretro.kit.camera.result;

public class CameraResult {
}
