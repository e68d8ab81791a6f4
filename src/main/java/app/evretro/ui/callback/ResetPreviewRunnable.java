/*
 * Runnable that clears the FaceReadFragment preview and then restarts it.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceReadFragment;

/**
 * 刷新Preview
 */
public class ResetPreviewRunnable implements Runnable {
    public final FaceReadFragment fragment;

    public ResetPreviewRunnable(final FaceReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FaceReadFragment.clearPreview(fragment);
        // Clear always runs before restart within one call.
        FaceReadFragment.restartPreview(fragment);
    }
}
