package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;

import f.u.a.d_2;
import f.u.a.i_2.c_2;
import f.u.a.t;

public class SvgaPlayOnHoldCallback implements c_2{

    public final MilkTeaActivity activity;

    public SvgaPlayOnHoldCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t videoItem) {
        // Dropped if the finger was lifted before loading finished.
        if (activity.pullStarted && activity.svgaImage != null) {
            d_2 drawable = new d_2(videoItem);
            activity.svgaImage.setImageDrawable(drawable);
            activity.svgaImage.e();
            // Match ready lets the release play the pull animation. The button stays dimmed to 222
            // while held.
            MilkTeaActivity.setMatchReady(activity,true);
            if (activity.longMatch != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.longMatch.getBackground().setAlpha(222);
            }
        }
    }

    @Override
    public void a() {
    }
}
