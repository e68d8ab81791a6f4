/*
 * Adapter for the banner's ImageLoader interface: each picture path is handed to Glide, which
 * loads it into the given ImageView.
 */
package com.welvavio.social.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yyydjk.library.BannerLayout;

/**
 * Loads the banner's pictures with Glide.
 */
public class GlideImageLoader implements BannerLayout.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
