package app.dialog;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Both callbacks return false, so Glide still delivers the result or failure to the target.
 */
public class GlideRequestListener implements f.i.a.g.g_2 {

    public final CountdownDialog dialog;

    public GlideRequestListener(CountdownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, f.i.a.g.a.i_2 target, DataSource dataSource, boolean isFirstResource) {
        // Only resources of type c_2 are changed, by calling a(-1); anything else passes through
        // untouched.
        final boolean b = resource instanceof f.i.a.c.d.e.c_2;
        if (!b) {
            return false;
        }
        ((f.i.a.c.d.e.c_2) resource).a(-1);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, f.i.a.g.a.i_2 target, boolean isFirstResource) {
        return false;
    }
}
