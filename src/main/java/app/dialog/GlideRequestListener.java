/*
 * Glide listener for the CountdownDialog icon request that makes a loaded GIF loop forever and
 * otherwise leaves Glide's own handling unchanged.
 */
package app.dialog;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

public class GlideRequestListener implements RequestListener<Drawable> {

    public final CountdownDialog dialog;

    public GlideRequestListener(CountdownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Only GIF resources are changed, set to loop forever; anything else passes through
        // untouched.
        if (!(resource instanceof GifDrawable)) {
            return false;
        }
        ((GifDrawable) resource).setLoopCount(GifDrawable.LOOP_FOREVER);
        // Returning false lets Glide still place the resource into its target; true would mean the
        // listener had handled it.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False lets Glide apply the request's error handling as usual.
        return false;
    }
}
