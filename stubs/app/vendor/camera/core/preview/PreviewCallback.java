// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.preview.PreviewCallback):
// told of each preview frame.
package app.vendor.camera.core.preview;

public interface PreviewCallback {
    void onPreviewFrame(PreviewFrame frame);
}
