/*
 * Runnable that applies the color captured at construction to the record fragment's tip view,
 * fetching the tip view only when it runs.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceRecordFragment;

/**
 * FaceRecordFragment
 */
public class TextColorUpdater implements Runnable {
    public final FaceRecordFragment fragment;
    public final int color;

    public TextColorUpdater(FaceRecordFragment fragment, int color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void run() {
        FaceRecordFragment.getTipView(fragment).setTextColor(color);
    }
}
