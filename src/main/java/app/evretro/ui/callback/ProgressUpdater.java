/*
 * Runnable that applies one stored int to the preview layout's progress view as its progress
 * color.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * 更新进度条颜色的Runnable
 */
public class ProgressUpdater implements Runnable{
    public final FaceLiveFragment fragment;
    public final int progress;

    public ProgressUpdater(final FaceLiveFragment fragment, final int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The progress value goes to setProgressColor unchanged, so callers pass a color value in
        // it.
        FaceLiveFragment.getPreviewLayout(fragment).getProgressView().setProgressColor(progress);
    }
}
