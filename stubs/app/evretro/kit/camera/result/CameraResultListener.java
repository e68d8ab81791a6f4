// Stand-in for the WeBank face SDK's camera kit (app.evretro.kit.camera.result.CameraResultListener):
// told of the outcome of a camera step.
package app.evretro.kit.camera.result;

public interface CameraResultListener {
    void onResultReceived(CameraResult result);
}
