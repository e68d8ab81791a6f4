/*
 * Runnable that sets the record fragment's preview progress bar to the value captured at
 * construction, so later changes at the caller do not affect what it applies.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceRecordFragment;

/**
 * FaceRecordFragment
 */
public class ProgressStartRunnable implements Runnable {
    public final FaceRecordFragment fragment;
    public final int progress;

    public ProgressStartRunnable(FaceRecordFragment fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        FaceRecordFragment.getPreviewView(fragment)
                                                  .getProgressBar()
                                                  .setProgress(this.progress);
    }
}
