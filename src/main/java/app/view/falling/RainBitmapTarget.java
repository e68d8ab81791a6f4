package app.view.falling;

import android.graphics.Bitmap;

import com.welvavio.social.view.fallingview.RainView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * RainView的Target监听;
 */
public class RainBitmapTarget extends SimpleTarget<Bitmap> {

    public final RainView view;
    public final RainDrop drop;

    public RainBitmapTarget(RainView view, RainDrop drop) {
        super();
        this.view = view;
        this.drop = drop;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        drop.bitmap = resource;
        // x falls in [100, width - 100). A view 200 wide or less, or not laid out, gives x 100.
        drop.x = RainView.getRandom(view).nextInt(Math.max(1, view.getWidth() - 200)) + 100;
        // The drop starts above the view, from -(height - 1) to 0. A height of 0 gives y 0.
        drop.y = -RainView.getRandom(view).nextInt(Math.max(1, view.getHeight()));
        drop.drift = RainView.getRandom(view).nextInt(4) - 2;
        drop.speed = 12;
        // Scale ranges from 0.80 to 1.19.
        drop.scale = (80 + RainView.getRandom(view).nextInt(40)) / 100.0f;
        // The drop is added only after every field is set.
        RainView.getDrops(view).add(drop);
    }
}
