/*
 * SVGA player callback tied to AllDialogActivity. The activity is closed when the animation
 * reports that it has finished, so the screen stays open only until playback ends.
 */
package app.listeners;

import com.welvavio.social.home.AllDialogActivity;

import com.opensource.svgaplayer.SVGACallback;

public class AllDialogCallback implements SVGACallback {
    public final AllDialogActivity activity;

    public AllDialogCallback(AllDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStep(int step, double all) {

    }

    @Override
    public void onFinished() {
        // onFinished finishes the activity; onStep and onPause do nothing.
        activity.finish();
    }

    @Override
    public void onPause() {

    }
}
