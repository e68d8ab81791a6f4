package app.core.lib.util;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import app.util.ImageLoader2;

/**
 * Loads a banner image at the size the banner shows it.
 */
public class ImageLoader {

    public static class Holder {
        public static final ImageLoader INSTANCE = new ImageLoader();
    }

    public void load(ImageView view, String url, int width, int height) {
        ImageLoader2.loadImage(view, url, new RequestOptions().override(width, height));
    }
}
