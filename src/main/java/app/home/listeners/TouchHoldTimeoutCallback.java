/*
 * Decides what happens when an SVGA animation on the hold button finishes. If the button is still
 * held and more than 3000 ms have passed since timeStamp, matching starts; a finish at exactly
 * 3000 ms does not qualify. Otherwise, if SvgaTimedPlayCallback set animating, the default
 * animation resumes. Both paths clear matchReady and restore longMatch's background to alpha 255.
 */
package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;

import com.opensource.svgaplayer.SVGACallback;

public class TouchHoldTimeoutCallback implements SVGACallback {

    public final MilkTeaActivity activity;

    public TouchHoldTimeoutCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        long currentTime = System.currentTimeMillis();
        // held for more than three seconds: start matching
        if (activity.pullStarted && currentTime - activity.timeStamp > 3000L) {
            MilkTeaActivity.setMatchReady(activity, false);
            activity.startMatch();
            if (activity.longMatch != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.longMatch.getBackground().setAlpha(255);
            }
        } else if (activity.animating) {
            activity.playDefaultAnimation();
            MilkTeaActivity.setMatchReady(activity, false);
            if (activity.longMatch != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.longMatch.getBackground().setAlpha(255);
            }
        }
    }

    @Override
    public void onStep(int i, double v) {

    }

    @Override
    public void onPause() {

    }
}
