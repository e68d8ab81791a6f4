/*
 * Runnable that starts face comparison on FaceReadFragment's verify view, passing the fragment's
 * compare data and compare listener.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceReadFragment;

/**
 * 开始比对
 */
public class StartCompareRunnable implements Runnable {
    public final FaceReadFragment fragment;

    public StartCompareRunnable(final FaceReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Both values are read from the fragment when the runnable runs, not when it is
        // constructed.
        FaceReadFragment.getFaceVerifyView(fragment).startCompare(FaceReadFragment.getCompareData(fragment), FaceReadFragment.getCompareListener(fragment));
    }
}
