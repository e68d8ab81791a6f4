/*
 * Shows a parsed SVGA item only while the button is still held. The drawable is set and started
 * only if pullStarted is true and svgaImage exists. It then marks the activity match-ready, which
 * lets a later release in MilkTeaTouchListener play the pull animation, and dims longMatch's
 * background to alpha 222. A release before parsing completes leaves everything unchanged.
 */
package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaPlayOnHoldCallback implements SVGAParser.ParseCompletion {

    public final MilkTeaActivity activity;

    public SvgaPlayOnHoldCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (activity.pullStarted && activity.svgaImage != null) {
            activity.svgaImage.setImageDrawable(new SVGADrawable(videoItem));
            activity.svgaImage.startAnimation();
            MilkTeaActivity.setMatchReady(activity,true);
            if (activity.longMatch != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.longMatch.getBackground().setAlpha(222);
            }
        }
    }

    @Override
    public void onError() {
    }
}
