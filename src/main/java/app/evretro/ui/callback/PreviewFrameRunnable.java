/*
 * Passes one preview frame's bytes, width and height to the WeMediaManager singleton. It keeps the
 * frame object itself, so it reads whatever data the frame holds when it runs.
 */
package app.evretro.ui.callback;

import com.webank.record.WeMediaManager;

import app.vendor.camera.core.preview.PreviewFrame;

public class PreviewFrameRunnable implements Runnable {
    public final PreviewFrameCallback callback;
    public final PreviewFrame frame;

    public PreviewFrameRunnable(PreviewFrameCallback callback, PreviewFrame frame) {
        this.callback = callback;
        this.frame = frame;
    }

    @Override
    public void run() {
        WeMediaManager.getInstance().onPreviewFrame(this.frame.data(), this.frame.size().width,
                this.frame.size().height);
    }
}
