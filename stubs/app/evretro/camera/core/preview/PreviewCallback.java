// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.preview.PreviewCallback):
// told of each preview frame.
package app.evretro.camera.core.preview;

public interface PreviewCallback {
    void onPreviewFrame(PreviewFrame frame);
}
