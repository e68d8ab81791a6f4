package app.ui.widget.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvavio.social.personal.view.ninegrid.NineGridView;

/**
 * Draws the pictures of every NineGridView and of the picture preview with Glide.
 */
public class NineGridImageLoader implements NineGridView.ImageLoader {
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
