/*
 * Delayed step posted by ReadyProgressTimer that calls FaceReadFragment.onReadyAnimationEnd,
 * reaching the fragment through the timer's fragment field.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceReadFragment;

/**
 * Ready动画结束后执行
 */
public class ReadyAnimationRunnable implements Runnable {
    public final ReadyProgressTimer parent;

    public ReadyAnimationRunnable(final ReadyProgressTimer parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        FaceReadFragment.onReadyAnimationEnd(parent.fragment);
    }
}
