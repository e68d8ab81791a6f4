/*
 * Once SVGAParser finishes loading, shows the item in the activity's svgaImage and starts it. Any
 * animation still running is stopped first, so only the new item plays.
 */
package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaPlayCallback implements SVGAParser.ParseCompletion {


    public final MilkTeaActivity activity;

    public SvgaPlayCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // Swaps the loaded item into svgaImage. Does nothing while svgaImage is null, and
        // onError is empty.
        if (activity.svgaImage != null) {
            if (activity.svgaImage.isAnimating()) {
                activity.svgaImage.stopAnimation();
            }

            activity.svgaImage.setImageDrawable(new SVGADrawable(videoItem));
            // Unlike SvgaTimedPlayCallback, the whole item plays with no frame range and no
            // match-ready change.
            activity.svgaImage.startAnimation();
        }
    }

    @Override
    public void onError() {

    }
}
