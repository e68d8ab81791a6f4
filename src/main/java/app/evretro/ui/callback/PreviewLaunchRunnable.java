/*
 * Runnable that starts the fragment's camera preview with the fragment's preview size and preview
 * callback, both read when it runs rather than when it is built.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * FaceLiveFragment
 */
public class PreviewLaunchRunnable implements Runnable {
    public final FaceLiveFragment fragment;

    public PreviewLaunchRunnable(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FaceLiveFragment.getCameraPreview(fragment).start(FaceLiveFragment.getPreviewSize(fragment), FaceLiveFragment.getPreviewCallback(fragment));
    }
}
