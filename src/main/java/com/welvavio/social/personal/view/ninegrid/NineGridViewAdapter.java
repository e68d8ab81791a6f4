package com.welvavio.social.personal.view.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * The pictures a NineGridView shows, and what a tap on one of them does.
 */
public abstract class NineGridViewAdapter {
    public Context context;
    public List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo);
}
