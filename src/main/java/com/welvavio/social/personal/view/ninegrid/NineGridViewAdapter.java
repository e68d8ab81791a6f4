package com.welvavio.social.personal.view.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Feeds a NineGridView: the pictures it shows and what a tap on one of them does.
 */
public class NineGridViewAdapter {
    public Context context;
    public List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
