package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;

import f.u.a.d_2;
import f.u.a.i_2.c_2;
import f.u.a.t;

public class SvgaPlayCallback implements c_2{


    public final MilkTeaActivity activity;

    public SvgaPlayCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t videoItem) {
        // Swaps the loaded item into svgaImage. Does nothing while svgaImage is null, and the
        // other a() overload is empty.
        if (activity.svgaImage != null) {
            if (activity.svgaImage.c()) {
                activity.svgaImage.f();
            }

            d_2 drawable = new d_2(videoItem);
            activity.svgaImage.setImageDrawable(drawable);
            activity.svgaImage.e();
        }
    }

    @Override
    public void a() {

    }
}
