/*
 * For each preview frame, it first hands the frame to d_2.a on the fragment, then submits a
 * PreviewFrameRunnable to the executor that d_2.h returns. The WeMediaManager call therefore runs
 * on that executor.
 */
package app.evretro.ui.callback;

import app.vendor.camera.core.preview.PreviewCallback;
import app.vendor.camera.core.preview.PreviewFrame;

public class PreviewFrameCallback implements PreviewCallback {
    public final com.webank.facelight.ui.a.d_2 fragment;

    public PreviewFrameCallback(com.webank.facelight.ui.a.d_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreviewFrame(PreviewFrame frame) {
        com.webank.facelight.ui.a.d_2.a(this.fragment, frame);
        com.webank.facelight.ui.a.d_2.h(this.fragment).submit(new PreviewFrameRunnable(this, frame));
    }
}
