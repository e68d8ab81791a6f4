/*
 * Runnable that carries one tip string and shows it through FaceLiveFragment.showTip when it runs.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * 展示提示
 */
public class ShowTipRunnable implements Runnable {
    public final FaceLiveFragment fragment;
    public final String tip;

    public ShowTipRunnable(final FaceLiveFragment fragment, final String tip) {
        this.fragment = fragment;
        this.tip = tip;
    }

    @Override
    public void run() {
        FaceLiveFragment.showTip(fragment, tip);
    }
}
