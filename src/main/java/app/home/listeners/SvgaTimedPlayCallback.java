package app.home.listeners;

import com.opensource.svgaplayer.SVGAImageView;
import com.welvavio.social.home.view.MilkTeaActivity;

import f.u.a.d_2;
import f.u.a.i_2.c_2;
import f.u.a.t;

public class SvgaTimedPlayCallback implements c_2 {
    public final MilkTeaActivity activity;

    public SvgaTimedPlayCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t videoItem) {
        if (this.activity.svgaImage != null) {
            if (this.activity.svgaImage.c()) {
                this.activity.svgaImage.f();
            }

            d_2 drawable = new d_2(videoItem);
            this.activity.svgaImage.setImageDrawable(drawable);
            // frame index from the time held, 50 ms per frame
            int startFrame = (int)((System.currentTimeMillis() - this.activity.timeStamp) * 2L / 100L);
            // A clock set back makes the value negative, and playback then starts at frame 1.
            if (startFrame < 0) {
                startFrame = 1;
            }

            this.activity.svgaImage.b(new f.u.a.d.d_2(0, startFrame), true);
            // Setting animating lets the hold timeout revert to the default animation. Clearing
            // match ready stops a later release from playing the pull.
            activity.animating = true;
            this.activity.svgaImage.setFillMode(SVGAImageView.FillMode.Backward);
            MilkTeaActivity.setMatchReady(activity, false);
            // Full alpha undoes the dimming applied during the hold.
            if (activity.longMatch != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.longMatch.getBackground().setAlpha(255);
            }
        }
    }

    @Override
    public void a() {
    }
}
