/*
 * Plays the SVGA item back over the frames that match how long the button was held. The true
 * argument to startAnimation plays that range in reverse, and FillMode.Backward governs the frame
 * left showing afterwards. It then sets animating, which TouchHoldTimeoutCallback reads, clears
 * matchReady and restores longMatch's background to full alpha 255.
 */
package app.home.listeners;

import com.opensource.svgaplayer.SVGAImageView;
import com.welvavio.social.home.view.MilkTeaActivity;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.utils.SVGARange;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaTimedPlayCallback implements SVGAParser.ParseCompletion {
    public final MilkTeaActivity activity;

    public SvgaTimedPlayCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (this.activity.svgaImage != null) {
            if (this.activity.svgaImage.isAnimating()) {
                this.activity.svgaImage.stopAnimation();
            }

            this.activity.svgaImage.setImageDrawable(new SVGADrawable(videoItem));
            // frame index from the time held, 50 ms per frame
            int startFrame = (int)((System.currentTimeMillis() - this.activity.timeStamp) * 2L / 100L);
            if (startFrame < 0) {
                startFrame = 1;
            }

            this.activity.svgaImage.startAnimation(new SVGARange(0, startFrame), true);
            activity.animating = true;
            this.activity.svgaImage.setFillMode(SVGAImageView.FillMode.Backward);
            MilkTeaActivity.setMatchReady(activity, false);
            if (activity.longMatch != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.longMatch.getBackground().setAlpha(255);
            }
        }
    }

    @Override
    public void onError() {
    }
}
