/*
 * Countdown that drives FaceReadFragment's ready screen. Each tick widens the progress bar in
 * proportion to the time elapsed. On finish, unless the ready phase was cancelled, it ends the
 * ready show, hides the ready title, tip and bar, and shows the preview and tip containers. It
 * also starts the ready frame animation and shows the logo progress dialog once. If the fragment
 * reports the animation finished, it posts onReadyAnimationEnd 800 ms later.
 */
package app.evretro.ui.callback;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.webank.facelight.ui.fragment.FaceReadFragment;

import app.util.Logger;
import app.util.MainThreadExecutor;
import app.evretro.ui.tools.CountDownTimer;

/**
 * Ready Countdown Timer
 */
public class ReadyProgressTimer  extends CountDownTimer {

    public final FaceReadFragment fragment;
    /**
     * Width in pixels that the bar reaches when a full 3500 ms have elapsed.
     */
    public final int maxWidth;

    public ReadyProgressTimer(final FaceReadFragment fragment, long millisInFuture, long countDownInterval, final int maxWidth) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.maxWidth = maxWidth;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 进度条宽度随已过去的时间占3500ms的比例增长
        float rate = (3500 - millisUntilFinished) / ((float) 3500);
        // Example: with maxWidth 600 and 1400 ms left, rate is (3500-1400)/3500 = 0.6 and the
        // width is 360; the 3500 is fixed and does not follow millisInFuture.
        int needWidth = (int) (rate * maxWidth);
        // A new LayoutParams is set on each tick; only the width changes and the height stays
        // WRAP_CONTENT.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(needWidth, RelativeLayout
                .LayoutParams.WRAP_CONTENT);
        FaceReadFragment.getProgressBarView(fragment).setLayoutParams(layoutParams);
        FaceReadFragment.getProgressBarView(fragment).postInvalidate();
    }

    @Override
    public void onFinish() {
        // A cancelled ready phase stops here, so no view change, dialog or delayed step happens.
        if (FaceReadFragment.isReadyCancelled(fragment)) {
            return;
        }
        Logger.debug("FaceReadFragment", "Ready Show END!");
        FaceReadFragment.onReadyShowEnd(fragment);
        // The final width is the bar's current width, not maxWidth.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(FaceReadFragment.getProgressBarView
                (fragment).getWidth(), RelativeLayout
                .LayoutParams.WRAP_CONTENT);
        FaceReadFragment.getProgressBarView(fragment).setLayoutParams(layoutParams2);
        FaceReadFragment.setReadyShown(fragment, true);
        FaceReadFragment.getReadyTitleView(fragment).setVisibility(View.GONE);
        FaceReadFragment.getPreviewContainer(fragment).setVisibility(View.VISIBLE);
        FaceReadFragment.getTipContainer(fragment).setVisibility(View.VISIBLE);
        FaceReadFragment.getReadyTipView(fragment).setVisibility(View.GONE);
        FaceReadFragment.getProgressBarView(fragment).setVisibility(View.GONE);
        FaceReadFragment.getReadyAnimView(fragment).setVisibility
                (View.VISIBLE);
        // The cast requires the ready view's drawable to be an AnimationDrawable; the animation
        // starts right after the view is made visible.
        AnimationDrawable animationDrawable2 = (AnimationDrawable) FaceReadFragment.getReadyAnimView
                (fragment).getDrawable();
        animationDrawable2.start();
        // The shown flag is set right after showing, so a later finish does not open a second logo
        // dialog.
        if (!FaceReadFragment.isLogoDialogShown(fragment)) {
            DialogFragment dialogFragment = FaceReadFragment.getLogoProgressDialog(fragment);
            FragmentManager fragmentManager = fragment.getFragmentManager();
            dialogFragment.show(fragmentManager, "LogoProgressDialog");
            // VdsAgent.showDialogFragment gets the same dialog, fragment manager and tag as the
            // real show.
            VdsAgent.showDialogFragment(dialogFragment, fragmentManager, "LogoProgressDialog");
            FaceReadFragment.setLogoDialogShown(fragment, true);
        }

        if (FaceReadFragment.isReadyAnimationFinished(fragment)) {
            Logger.debug("FaceReadFragment", "Ready animation finished");
            // The ready-animation step runs 800 ms later through the main-thread executor.
            MainThreadExecutor.postDelayed(new ReadyAnimationRunnable(ReadyProgressTimer.this), 800);
        }
    }
}
